#!/bin/bash
# Run by Maven (generate-sources) from the project root; $1 = the generated R source dir.
# Unpacks the AARs listed by dependency:build-classpath: their classes go to target/classes
# (test AARs: target/test-classes); their res and assets, with the app's, are linked by aapt
# into target/resources.apk and R; writes the config by which Robolectric finds both.
set -e
T=target G=$1 A=target/assets
X=$T/test-classes/com/android/tools
rm -rf $T/aar $G $A && mkdir -p $G $A $X $T/aar $T/classes
[ -d src/main/assets ] && cp -r src/main/assets/. $A
S= P= n=0
for l in aars:classes test-aars:test-classes; do
  for a in $(tr : ' ' < $T/${l%:*}.txt); do
    d=$T/aar/$((n += 1)) && unzip -qo $a -d $d
    for j in $d/classes.jar $d/libs/*.jar; do [ ! -f $j ] || unzip -qo $j -d $T/${l#*:}; done
    [ $l = aars:classes ] || continue
    [ ! -d $d/res ] || S="$S -S $d/res"
    [ ! -d $d/assets ] || cp -rn $d/assets/. $A
    P="$P $(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml)"
  done
done
# aapt 1 wants <item type="id">, no format on redeclared android: attrs, "@+id/" for ids used before defined
find $T/aar -path '*/res/*.xml' -exec sed -i -e 's/<id /<item type="id" /g' \
  -e '/<attr [^>]*name="android:/s/ format="[^"]*"//' -e 's|"@id/|"@+id/|g' {} +
aapt package -f --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res $S -A $A \
  -I /usr/share/android-framework-res/framework-res.apk -m -J $G -F $T/resources.apk
# App R: inner classes non-final (fields stay constants); each library package gets an R whose
# inner classes extend the app's, so R.id.x resolves through them in source and bytecode alike.
R=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' src/main/AndroidManifest.xml)
sed -i 's/static final class/static class/' $G/${R//.//}/R.java
C=$(sed -n 's/^ *public static class \([a-z]*\) .*/\1/p' $G/${R//.//}/R.java)
for p in $P; do
  [ $p = $R ] && continue
  mkdir -p $G/${p//.//}
  { echo "package $p; public final class R {"
    for c in $C; do echo "public static final class $c extends $R.R.$c {}"; done
    echo "}"; } > $G/${p//.//}/R.java
done
printf 'android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=%s\n' \
  $PWD/src/main/AndroidManifest.xml $PWD/$T/resources.apk $R > $X/test_config.properties
