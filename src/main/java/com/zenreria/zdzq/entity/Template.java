/*
 * Holds image entries that pair a type tag with a URL, and serves three fixed catalogues of them
 * from static lists. Each getDataTypeN method empties its own shared list, appends a hard-coded
 * sequence of Template objects whose type is the string form of N, and returns that same list
 * object rather than a new one. Type 1 holds 20 entries. Types 2 and 3 hold 60 each and list the
 * same URLs in the same order, differing only in the tag. No call order is required, since every
 * call rebuilds its list from scratch, but all callers of a method share one list instance.
 */
package com.zenreria.zdzq.entity;

import java.util.ArrayList;
import java.util.List;

/**
 * Pairs a type tag with an image URL string. The instance fields hold one entry's data, and the
 * three static lists are the catalogue store that the getDataType methods fill and hand out.
 */
public class Template {
    /**
     * The getDataType methods set this tag to "1", "2" or "3" to match the list the entry is
     * placed in. The constructor and setType accept any string, including null, so the tag is only
     * tied to a list at creation time.
     */
    private String type;
    /**
     * Stored exactly as given: neither the constructor nor setUrl parses, trims or checks it.
     */
    private String url;
    /**
     * Backing list for getDataType1. It is static and package-visible, so one instance is shared
     * by every caller in the program. It stays empty until the first getDataType1 call fills it.
     */
    static List<Template> data1 = new ArrayList<>();
    /**
     * Backing list for getDataType2, shared the same way as data1 and empty until getDataType2
     * first runs.
     */
    static List<Template> data2 = new ArrayList<>();
    /**
     * Backing list for getDataType3, shared the same way and empty until getDataType3 first runs.
     */
    static List<Template> data3 = new ArrayList<>();
    /**
     * Stores both values without validation. This is the only constructor, so every entry must be
     * built with both a tag and a URL, even if either is null.
     */
    public Template(String type, String url) {
        this.type = type;
        this.url = url;
    }

    /**
     * Rebuilds and returns the type "1" catalogue of 20 entries. The result is data1 itself, not a
     * copy. A caller that keeps it will see its contents replaced on the next call from anywhere.
     * Any add or remove the caller makes stays in the shared list until that next call.
     */
    public static List<Template> getDataType1() {
        // Clearing first stops repeated calls from piling up entries. Without it, a second call
        // would return 40 entries and a third 60, each URL repeated once per call. It also
        // discards any entries a caller added to the shared list in the meantime.
        data1.clear();
        // Each add appends, so callers receive the entries in exactly the order written here. This
        // one is always at index 0, and the last add is at index 19.
        data1.add(new Template("1","https://img0.baidu.com/it/u=202993615,3904904762&fm=253&fmt=auto&app=138&f=JPEG?w=800&h=800"));
        data1.add(new Template("1","https://img1.baidu.com/it/u=576619665,1649164109&fm=253&fmt=auto&app=138&f=JPEG?w=800&h=800"));
        data1.add(new Template("1","https://img1.baidu.com/it/u=894627610,3620152017&fm=253&fmt=auto&app=138&f=JPEG?w=875&h=800"));
        data1.add(new Template("1","https://img1.baidu.com/it/u=3950053638,458371931&fm=253&fmt=auto&app=138&f=JPEG?w=508&h=500"));
        data1.add(new Template("1","https://img0.baidu.com/it/u=802096809,1069859474&fm=253&fmt=auto&app=138&f=JPEG?w=800&h=800"));
        data1.add(new Template("1","https://img0.baidu.com/it/u=2408860773,304916971&fm=253&fmt=auto&app=120&f=JPEG?w=500&h=500"));
        data1.add(new Template("1","https://img2.baidu.com/it/u=2445411231,321574396&fm=253&fmt=auto&app=138&f=JPEG?w=800&h=800"));
        data1.add(new Template("1","https://img1.baidu.com/it/u=1043415681,3725660909&fm=253&fmt=auto&app=138&f=JPEG?w=800&h=800"));
        data1.add(new Template("1","https://img1.baidu.com/it/u=3363674708,3002670707&fm=253&fmt=auto&app=138&f=JPEG?w=800&h=800"));
        data1.add(new Template("1","https://img0.baidu.com/it/u=1321253887,494541218&fm=253&fmt=auto&app=138&f=JPEG?w=800&h=800"));
        data1.add(new Template("1","https://img0.baidu.com/it/u=753429416,362320967&fm=253&fmt=auto&app=138&f=JPEG?w=516&h=500"));
        data1.add(new Template("1","https://img2.baidu.com/it/u=375535407,1109914054&fm=253&fmt=auto&app=138&f=JPEG?w=514&h=500"));
        data1.add(new Template("1","https://img1.baidu.com/it/u=401285852,3912758636&fm=253&fmt=auto&app=138&f=JPEG?w=500&h=500"));
        data1.add(new Template("1","https://img2.baidu.com/it/u=922861593,2370972436&fm=253&fmt=auto&app=120&f=JPEG?w=500&h=500"));
        data1.add(new Template("1","https://img1.baidu.com/it/u=3200245655,2375102500&fm=253&fmt=auto&app=138&f=JPEG?w=800&h=800"));
        data1.add(new Template("1","https://img2.baidu.com/it/u=2828054164,29919179&fm=253&fmt=auto&app=138&f=JPEG?w=500&h=500"));
        data1.add(new Template("1","https://img0.baidu.com/it/u=153358155,179681445&fm=253&fmt=auto&app=138&f=JPEG?w=800&h=800"));
        data1.add(new Template("1","https://img2.baidu.com/it/u=3399957968,3065182116&fm=253&fmt=auto&app=138&f=JPEG?w=800&h=800"));
        data1.add(new Template("1","https://img2.baidu.com/it/u=3411126514,1798092298&fm=253&fmt=auto&app=138&f=JPEG?w=800&h=800"));
        data1.add(new Template("1","https://img1.baidu.com/it/u=1075450458,4085188331&fm=253&fmt=auto&app=138&f=JPEG?w=500&h=500"));
        // Hands back the live static list. Every caller of getDataType1 holds a reference to this
        // same object.
        return data1;
    }

    /**
     * Rebuilds and returns the type "2" catalogue of 60 entries, in the same way as getDataType1.
     * Thirty-five adds come before the blank line and 25 after it. All 60 go into data2, and the
     * result is that shared list rather than a copy.
     */
    public static List<Template> getDataType2() {
        // Without this clear, a second call would return 120 entries, and entries added by callers
        // since the last call would survive.
        data2.clear();
        // This entry lands at index 0 of data2. The URL at each index matches the URL at the same
        // index in getDataType3's list.
        data2.add(new Template("2","https://img2.baidu.com/it/u=2512130453,2703884902&fm=253&fmt=auto&app=138&f=JPEG?w=500&h=500"));
        data2.add(new Template("2","https://img0.baidu.com/it/u=2469357740,3400225637&fm=253&fmt=auto&app=120&f=JPEG?w=500&h=500"));
        data2.add(new Template("2","https://img1.baidu.com/it/u=491325933,3115876519&fm=253&fmt=auto&app=120&f=JPEG?w=500&h=500"));
        data2.add(new Template("2","https://img2.baidu.com/it/u=279355964,3855689640&fm=253&fmt=auto&app=138&f=JPEG?w=800&h=800"));
        data2.add(new Template("2","https://img2.baidu.com/it/u=2093940715,2159776656&fm=253&fmt=auto&app=138&f=JPEG?w=800&h=800"));
        data2.add(new Template("2","https://img0.baidu.com/it/u=988037497,1972437370&fm=253&fmt=auto&app=138&f=JPEG?w=500&h=500"));
        data2.add(new Template("2","https://img2.baidu.com/it/u=3657411189,2004159041&fm=253&fmt=auto&app=138&f=JPEG?w=500&h=500"));
        data2.add(new Template("2","https://img2.baidu.com/it/u=1203285,1788745641&fm=253&fmt=auto&app=138&f=JPEG?w=500&h=500"));
        data2.add(new Template("2","https://img1.baidu.com/it/u=2490267776,1306503956&fm=253&fmt=auto&app=138&f=JPEG?w=800&h=800"));
        data2.add(new Template("2","https://img2.baidu.com/it/u=1484547084,1096658857&fm=253&fmt=auto&app=138&f=JPEG?w=500&h=500"));
        data2.add(new Template("2","https://img1.baidu.com/it/u=288659061,936464718&fm=253&fmt=auto&app=138&f=JPEG?w=500&h=500"));
        data2.add(new Template("2","https://img2.baidu.com/it/u=3164527807,1138415356&fm=253&fmt=auto&app=138&f=JPEG?w=500&h=510"));
        data2.add(new Template("2","https://img0.baidu.com/it/u=2586306629,2198626924&fm=253&fmt=auto&app=138&f=JPEG?w=500&h=500"));
        data2.add(new Template("2","https://img0.baidu.com/it/u=3798845716,2466774212&fm=253&fmt=auto&app=138&f=JPEG?w=800&h=800"));
        data2.add(new Template("2","https://img0.baidu.com/it/u=1578012851,2774349875&fm=253&fmt=auto&app=138&f=JPEG?w=500&h=500"));
        data2.add(new Template("2","https://img2.baidu.com/it/u=2630151466,2750404158&fm=253&fmt=auto&app=138&f=JPEG?w=511&h=500"));
        data2.add(new Template("2","https://img1.baidu.com/it/u=2248266383,1441495981&fm=253&fmt=auto&app=138&f=JPEG?w=800&h=800"));
        data2.add(new Template("2","https://img2.baidu.com/it/u=2144307221,4052575524&fm=253&fmt=auto&app=120&f=JPEG?w=667&h=500"));
        data2.add(new Template("2","https://img1.baidu.com/it/u=1722122932,4005180254&fm=253&fmt=auto&app=138&f=JPEG?w=500&h=500"));
        data2.add(new Template("2","https://img0.baidu.com/it/u=773921591,433351872&fm=253&fmt=auto&app=138&f=JPEG?w=800&h=1200"));
        data2.add(new Template("2","https://img0.baidu.com/it/u=4173424506,1254850132&fm=253&fmt=auto&app=138&f=JPEG?w=500&h=500"));
        data2.add(new Template("2","https://img1.baidu.com/it/u=565126909,1670827219&fm=253&fmt=auto&app=138&f=JPEG?w=500&h=500"));
        data2.add(new Template("2","https://img1.baidu.com/it/u=3696249007,4035304192&fm=253&fmt=auto&app=138&f=JPEG?w=500&h=500"));
        data2.add(new Template("2","https://img2.baidu.com/it/u=3262772602,1755948575&fm=253&fmt=auto&app=138&f=JPEG?w=500&h=500"));
        data2.add(new Template("2","https://img2.baidu.com/it/u=133705366,4168365423&fm=253&fmt=auto&app=138&f=JPEG?w=500&h=500"));
        data2.add(new Template("2","https://img2.baidu.com/it/u=2971650483,3189710911&fm=253&fmt=auto&app=138&f=JPEG?w=800&h=800"));
        data2.add(new Template("2","https://img1.baidu.com/it/u=2991535523,812863255&fm=253&fmt=auto&app=138&f=JPEG?w=507&h=500"));
        data2.add(new Template("2","https://img0.baidu.com/it/u=1963210061,93788143&fm=253&fmt=auto&app=138&f=JPEG?w=500&h=500"));
        data2.add(new Template("2","https://img0.baidu.com/it/u=2738244802,3006658407&fm=253&fmt=auto&app=138&f=JPEG?w=500&h=500"));
        data2.add(new Template("2","https://img2.baidu.com/it/u=3061404209,638474380&fm=253&fmt=auto&app=138&f=JPEG?w=500&h=500"));
        data2.add(new Template("2","https://img2.baidu.com/it/u=3974134852,2536178724&fm=253&fmt=auto&app=120&f=JPEG?w=800&h=800"));
        data2.add(new Template("2","https://img0.baidu.com/it/u=245365090,318035446&fm=253&fmt=auto?w=825&h=800"));
        data2.add(new Template("2","https://img2.baidu.com/it/u=1946815274,494775028&fm=253&fmt=auto&app=138&f=JPEG?w=500&h=500"));
        data2.add(new Template("2","https://img0.baidu.com/it/u=2042586894,2411837879&fm=253&fmt=auto&app=120&f=JPEG?w=800&h=800"));
        data2.add(new Template("2","https://img1.baidu.com/it/u=3220851850,714712203&fm=253&fmt=auto&app=138&f=JPEG?w=500&h=500"));

        // The blank line above is only spacing: these adds continue the same list, so this entry
        // is at index 35 and the last add below is at index 59.
        data2.add(new Template("2","https://img2.baidu.com/it/u=1947242295,2195214671&fm=253&fmt=auto&app=138&f=JPEG?w=500&h=500"));
        data2.add(new Template("2","https://img1.baidu.com/it/u=2333909363,1646355295&fm=253&fmt=auto&app=120&f=JPEG?w=500&h=500"));
        data2.add(new Template("2","https://img1.baidu.com/it/u=1023968119,1619214490&fm=253&fmt=auto&app=120&f=JPEG?w=500&h=500"));
        data2.add(new Template("2","https://img1.baidu.com/it/u=228351892,2148966795&fm=253&fmt=auto&app=138&f=JPEG?w=500&h=500"));
        data2.add(new Template("2","https://img2.baidu.com/it/u=4255500720,2645288566&fm=253&fmt=auto&app=120&f=JPEG?w=800&h=800"));
        data2.add(new Template("2","https://img0.baidu.com/it/u=3775253223,589407953&fm=253&fmt=auto&app=138&f=JPEG?w=800&h=800"));
        data2.add(new Template("2","https://img2.baidu.com/it/u=2843902302,113169650&fm=253&fmt=auto&app=138&f=JPEG?w=800&h=800"));
        data2.add(new Template("2","https://img2.baidu.com/it/u=3241718856,553840109&fm=253&fmt=auto&app=120&f=JPEG?w=800&h=800"));
        data2.add(new Template("2","https://img2.baidu.com/it/u=129525946,3250986580&fm=253&fmt=auto&app=138&f=JPEG?w=800&h=800"));
        data2.add(new Template("2","https://img0.baidu.com/it/u=4178265858,2614314355&fm=253&fmt=auto&app=138&f=JPEG?w=500&h=500"));
        data2.add(new Template("2","https://img2.baidu.com/it/u=1419724860,2464473293&fm=253&fmt=auto&app=138&f=PNG?w=514&h=500"));
        data2.add(new Template("2","https://img2.baidu.com/it/u=3166690969,2261717220&fm=253&fmt=auto&app=138&f=JPEG?w=500&h=500"));
        data2.add(new Template("2","https://img2.baidu.com/it/u=3979918869,339640007&fm=253&fmt=auto&app=138&f=JPEG?w=500&h=500"));
        data2.add(new Template("2","https://img1.baidu.com/it/u=3148940282,587362743&fm=253&fmt=auto&app=138&f=JPEG?w=800&h=800"));
        data2.add(new Template("2","https://img0.baidu.com/it/u=3080521059,1512307476&fm=253&fmt=auto&app=138&f=JPEG?w=800&h=800"));
        data2.add(new Template("2","https://img0.baidu.com/it/u=2417880518,334315640&fm=253&fmt=auto&app=138&f=JPEG?w=500&h=500"));
        data2.add(new Template("2","https://img2.baidu.com/it/u=4281086428,3299625866&fm=253&fmt=auto&app=138&f=JPEG?w=500&h=500"));
        data2.add(new Template("2","https://img2.baidu.com/it/u=704910227,2369309605&fm=253&fmt=auto&app=138&f=JPEG?w=500&h=500"));
        data2.add(new Template("2","https://img2.baidu.com/it/u=1767810037,219777899&fm=253&fmt=auto&app=120&f=JPEG?w=800&h=800"));
        data2.add(new Template("2","https://img1.baidu.com/it/u=3477457616,3400249949&fm=253&fmt=auto&app=138&f=JPEG?w=800&h=800"));
        data2.add(new Template("2","https://img2.baidu.com/it/u=385817561,2150382770&fm=253&fmt=auto&app=138&f=JPEG?w=500&h=500"));
        data2.add(new Template("2","https://img0.baidu.com/it/u=266382014,4015775982&fm=253&fmt=auto&app=138&f=JPEG?w=500&h=500"));
        data2.add(new Template("2","https://img1.baidu.com/it/u=2889031936,4141833650&fm=253&fmt=auto&app=138&f=JPEG?w=500&h=500"));
        data2.add(new Template("2","https://img0.baidu.com/it/u=3838095085,2431321802&fm=253&fmt=auto&app=138&f=JPEG?w=500&h=500"));
        data2.add(new Template("2","https://img2.baidu.com/it/u=15433142,1722117314&fm=253&fmt=auto&app=138&f=JPEG?w=500&h=500"));
        // Returns the shared data2 instance, now holding exactly the 60 entries added above,
        // whatever it held before the call.
        return data2;
    }

    /**
     * Builds a 60-entry catalogue with the same URLs as getDataType2, in the same order, each
     * tagged "3" instead of "2". The Template objects are separate instances. A setUrl or setType
     * on an entry from one list therefore does not affect the matching entry in the other. Both
     * sequences are written out in full, so an edit to one is not mirrored in the other.
     */
    public static List<Template> getDataType3() {
        // Clearing keeps the size at 60 across repeated calls. Without it, the count would grow by
        // 60 per call: 60, 120, 180 and so on.
        data3.clear();
        // Index-for-index pairing with data2 starts here: index 0 in both lists holds this URL,
        // and the pairing continues to index 59.
        data3.add(new Template("3","https://img2.baidu.com/it/u=2512130453,2703884902&fm=253&fmt=auto&app=138&f=JPEG?w=500&h=500"));
        data3.add(new Template("3","https://img0.baidu.com/it/u=2469357740,3400225637&fm=253&fmt=auto&app=120&f=JPEG?w=500&h=500"));
        data3.add(new Template("3","https://img1.baidu.com/it/u=491325933,3115876519&fm=253&fmt=auto&app=120&f=JPEG?w=500&h=500"));
        data3.add(new Template("3","https://img2.baidu.com/it/u=279355964,3855689640&fm=253&fmt=auto&app=138&f=JPEG?w=800&h=800"));
        data3.add(new Template("3","https://img2.baidu.com/it/u=2093940715,2159776656&fm=253&fmt=auto&app=138&f=JPEG?w=800&h=800"));
        data3.add(new Template("3","https://img0.baidu.com/it/u=988037497,1972437370&fm=253&fmt=auto&app=138&f=JPEG?w=500&h=500"));
        data3.add(new Template("3","https://img2.baidu.com/it/u=3657411189,2004159041&fm=253&fmt=auto&app=138&f=JPEG?w=500&h=500"));
        data3.add(new Template("3","https://img2.baidu.com/it/u=1203285,1788745641&fm=253&fmt=auto&app=138&f=JPEG?w=500&h=500"));
        data3.add(new Template("3","https://img1.baidu.com/it/u=2490267776,1306503956&fm=253&fmt=auto&app=138&f=JPEG?w=800&h=800"));
        data3.add(new Template("3","https://img2.baidu.com/it/u=1484547084,1096658857&fm=253&fmt=auto&app=138&f=JPEG?w=500&h=500"));
        data3.add(new Template("3","https://img1.baidu.com/it/u=288659061,936464718&fm=253&fmt=auto&app=138&f=JPEG?w=500&h=500"));
        data3.add(new Template("3","https://img2.baidu.com/it/u=3164527807,1138415356&fm=253&fmt=auto&app=138&f=JPEG?w=500&h=510"));
        data3.add(new Template("3","https://img0.baidu.com/it/u=2586306629,2198626924&fm=253&fmt=auto&app=138&f=JPEG?w=500&h=500"));
        data3.add(new Template("3","https://img0.baidu.com/it/u=3798845716,2466774212&fm=253&fmt=auto&app=138&f=JPEG?w=800&h=800"));
        data3.add(new Template("3","https://img0.baidu.com/it/u=1578012851,2774349875&fm=253&fmt=auto&app=138&f=JPEG?w=500&h=500"));
        data3.add(new Template("3","https://img2.baidu.com/it/u=2630151466,2750404158&fm=253&fmt=auto&app=138&f=JPEG?w=511&h=500"));
        data3.add(new Template("3","https://img1.baidu.com/it/u=2248266383,1441495981&fm=253&fmt=auto&app=138&f=JPEG?w=800&h=800"));
        data3.add(new Template("3","https://img2.baidu.com/it/u=2144307221,4052575524&fm=253&fmt=auto&app=120&f=JPEG?w=667&h=500"));
        data3.add(new Template("3","https://img1.baidu.com/it/u=1722122932,4005180254&fm=253&fmt=auto&app=138&f=JPEG?w=500&h=500"));
        data3.add(new Template("3","https://img0.baidu.com/it/u=773921591,433351872&fm=253&fmt=auto&app=138&f=JPEG?w=800&h=1200"));
        data3.add(new Template("3","https://img0.baidu.com/it/u=4173424506,1254850132&fm=253&fmt=auto&app=138&f=JPEG?w=500&h=500"));
        data3.add(new Template("3","https://img1.baidu.com/it/u=565126909,1670827219&fm=253&fmt=auto&app=138&f=JPEG?w=500&h=500"));
        data3.add(new Template("3","https://img1.baidu.com/it/u=3696249007,4035304192&fm=253&fmt=auto&app=138&f=JPEG?w=500&h=500"));
        data3.add(new Template("3","https://img2.baidu.com/it/u=3262772602,1755948575&fm=253&fmt=auto&app=138&f=JPEG?w=500&h=500"));
        data3.add(new Template("3","https://img2.baidu.com/it/u=133705366,4168365423&fm=253&fmt=auto&app=138&f=JPEG?w=500&h=500"));
        data3.add(new Template("3","https://img2.baidu.com/it/u=2971650483,3189710911&fm=253&fmt=auto&app=138&f=JPEG?w=800&h=800"));
        data3.add(new Template("3","https://img1.baidu.com/it/u=2991535523,812863255&fm=253&fmt=auto&app=138&f=JPEG?w=507&h=500"));
        data3.add(new Template("3","https://img0.baidu.com/it/u=1963210061,93788143&fm=253&fmt=auto&app=138&f=JPEG?w=500&h=500"));
        data3.add(new Template("3","https://img0.baidu.com/it/u=2738244802,3006658407&fm=253&fmt=auto&app=138&f=JPEG?w=500&h=500"));
        data3.add(new Template("3","https://img2.baidu.com/it/u=3061404209,638474380&fm=253&fmt=auto&app=138&f=JPEG?w=500&h=500"));
        data3.add(new Template("3","https://img2.baidu.com/it/u=3974134852,2536178724&fm=253&fmt=auto&app=120&f=JPEG?w=800&h=800"));
        data3.add(new Template("3","https://img0.baidu.com/it/u=245365090,318035446&fm=253&fmt=auto?w=825&h=800"));
        data3.add(new Template("3","https://img2.baidu.com/it/u=1946815274,494775028&fm=253&fmt=auto&app=138&f=JPEG?w=500&h=500"));
        data3.add(new Template("3","https://img0.baidu.com/it/u=2042586894,2411837879&fm=253&fmt=auto&app=120&f=JPEG?w=800&h=800"));
        data3.add(new Template("3","https://img1.baidu.com/it/u=3220851850,714712203&fm=253&fmt=auto&app=138&f=JPEG?w=500&h=500"));
        data3.add(new Template("3","https://img2.baidu.com/it/u=1947242295,2195214671&fm=253&fmt=auto&app=138&f=JPEG?w=500&h=500"));
        data3.add(new Template("3","https://img1.baidu.com/it/u=2333909363,1646355295&fm=253&fmt=auto&app=120&f=JPEG?w=500&h=500"));
        data3.add(new Template("3","https://img1.baidu.com/it/u=1023968119,1619214490&fm=253&fmt=auto&app=120&f=JPEG?w=500&h=500"));
        data3.add(new Template("3","https://img1.baidu.com/it/u=228351892,2148966795&fm=253&fmt=auto&app=138&f=JPEG?w=500&h=500"));
        data3.add(new Template("3","https://img2.baidu.com/it/u=4255500720,2645288566&fm=253&fmt=auto&app=120&f=JPEG?w=800&h=800"));
        data3.add(new Template("3","https://img0.baidu.com/it/u=3775253223,589407953&fm=253&fmt=auto&app=138&f=JPEG?w=800&h=800"));
        data3.add(new Template("3","https://img2.baidu.com/it/u=2843902302,113169650&fm=253&fmt=auto&app=138&f=JPEG?w=800&h=800"));
        data3.add(new Template("3","https://img2.baidu.com/it/u=3241718856,553840109&fm=253&fmt=auto&app=120&f=JPEG?w=800&h=800"));
        data3.add(new Template("3","https://img2.baidu.com/it/u=129525946,3250986580&fm=253&fmt=auto&app=138&f=JPEG?w=800&h=800"));
        data3.add(new Template("3","https://img0.baidu.com/it/u=4178265858,2614314355&fm=253&fmt=auto&app=138&f=JPEG?w=500&h=500"));
        data3.add(new Template("3","https://img2.baidu.com/it/u=1419724860,2464473293&fm=253&fmt=auto&app=138&f=PNG?w=514&h=500"));
        data3.add(new Template("3","https://img2.baidu.com/it/u=3166690969,2261717220&fm=253&fmt=auto&app=138&f=JPEG?w=500&h=500"));
        data3.add(new Template("3","https://img2.baidu.com/it/u=3979918869,339640007&fm=253&fmt=auto&app=138&f=JPEG?w=500&h=500"));
        data3.add(new Template("3","https://img1.baidu.com/it/u=3148940282,587362743&fm=253&fmt=auto&app=138&f=JPEG?w=800&h=800"));
        data3.add(new Template("3","https://img0.baidu.com/it/u=3080521059,1512307476&fm=253&fmt=auto&app=138&f=JPEG?w=800&h=800"));
        data3.add(new Template("3","https://img0.baidu.com/it/u=2417880518,334315640&fm=253&fmt=auto&app=138&f=JPEG?w=500&h=500"));
        data3.add(new Template("3","https://img2.baidu.com/it/u=4281086428,3299625866&fm=253&fmt=auto&app=138&f=JPEG?w=500&h=500"));
        data3.add(new Template("3","https://img2.baidu.com/it/u=704910227,2369309605&fm=253&fmt=auto&app=138&f=JPEG?w=500&h=500"));
        data3.add(new Template("3","https://img2.baidu.com/it/u=1767810037,219777899&fm=253&fmt=auto&app=120&f=JPEG?w=800&h=800"));
        data3.add(new Template("3","https://img1.baidu.com/it/u=3477457616,3400249949&fm=253&fmt=auto&app=138&f=JPEG?w=800&h=800"));
        data3.add(new Template("3","https://img2.baidu.com/it/u=385817561,2150382770&fm=253&fmt=auto&app=138&f=JPEG?w=500&h=500"));
        data3.add(new Template("3","https://img0.baidu.com/it/u=266382014,4015775982&fm=253&fmt=auto&app=138&f=JPEG?w=500&h=500"));
        data3.add(new Template("3","https://img1.baidu.com/it/u=2889031936,4141833650&fm=253&fmt=auto&app=138&f=JPEG?w=500&h=500"));
        data3.add(new Template("3","https://img0.baidu.com/it/u=3838095085,2431321802&fm=253&fmt=auto&app=138&f=JPEG?w=500&h=500"));
        data3.add(new Template("3","https://img2.baidu.com/it/u=15433142,1722117314&fm=253&fmt=auto&app=138&f=JPEG?w=500&h=500"));
        // Returns the shared data3 instance itself. As with the other two methods, the next call
        // to getDataType3 clears and refills the object the caller is holding.
        return data3;
    }

    /**
     * Returns the tag as currently stored. For entries from the catalogues it is "1", "2" or "3",
     * unless setType has changed it since the list was last rebuilt.
     */
    public String getType() {
        return type;
    }

    /**
     * Returns the URL string exactly as it was passed to the constructor or setUrl.
     */
    public String getUrl() {
        return url;
    }

    /**
     * Changes only this entry. The next call to the getDataType method that produced it clears the
     * list and creates fresh entries with the original tags. A change made through this setter to
     * a catalogue entry therefore lasts only until that list is rebuilt.
     */
    public void setType(String type) {
        this.type = type;
    }

    /**
     * Like setType, this affects only this object. A rebuilt catalogue list drops this instance
     * and adds new entries with the hard-coded URLs, so the change does not carry over.
     */
    public void setUrl(String url) {
        this.url = url;
    }
}
