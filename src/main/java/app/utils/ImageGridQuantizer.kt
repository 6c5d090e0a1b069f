/*
 * Turns a bitmap into a grid of square cells, each reduced to one gray color. buildGrid downscales
 * the image, crops it to whole cells, then makes two passes over the same pixel array. The first
 * pass collects the distinct cell grays in row-major order, and the second maps each cell to its
 * palette index. toGrayscale is a separate per-pixel conversion that keeps alpha.
 */
package app.utils

import android.graphics.Bitmap
import android.graphics.Color
import kotlin.math.max
import kotlin.math.min

/**
 * 马赛克引擎：将原图缩放/指定"格子像素"，输出格子图 + 调色板（显示顺序）。
 * 注意：这里计算颜色统计使用灰度（0.299R+0.587G+0.114B）。
 */
object ImageGridQuantizer {

    data class GridResult(
        val gridBitmap: Bitmap,          // 缩放并裁剪到整格后的位图
        val cellSizePx: Int,             // 每个格子像素
        val cols: Int,
        val rows: Int,
        val palette: List<Int>,          // 去重后颜色（按最左上到最右下稳定遍历顺序）
        val colorIndexByCell: IntArray   // 长度=cols*rows，每个格子对应调色板索引（0-based）
    )

    fun buildGrid(
        source: Bitmap,
        maxSide: Int = 512,
        cellSize: Int = 16
    ): GridResult {
        /**
         * The cell size is clamped to at least 2 pixels, so any smaller request becomes 2.
         */
        val g = max(2, cellSize)

        /**
         * The scale is capped at 1, so images are never enlarged, except that each side is
         * stretched to at least one cell. For example, 2048x1024 with maxSide 512 gives 0.25 and
         * 512x256.
         */
        val scale = min(maxSide.toFloat() / max(source.width, source.height), 1f)
        /**
         * Each side is raised to at least one cell, so cols and rows below are never zero.
         */
        val w = max(g, (source.width * scale).toInt())
        val h = max(g, (source.height * scale).toInt())
        val scaled = Bitmap.createScaledBitmap(source, w, h, true)

        val cols = max(1, w / g)
        val rows = max(1, h / g)

        /**
         * The image is cropped from the top-left to whole cells. For example, 500x300 with g=16
         * gives 31x18 cells and a 496x288 bitmap.
         */
        val adjusted = if (g * cols != w || g * rows != h) {
            Bitmap.createBitmap(scaled, 0, 0, g * cols, g * rows)
        } else scaled

        /**
         * The row stride equals g*cols, which is adjusted.width, so the index arithmetic below
         * stays consistent with this array.
         */
        val pixels = IntArray(adjusted.width * adjusted.height)
        adjusted.getPixels(pixels, 0, adjusted.width, 0, 0, adjusted.width, adjusted.height)

        // 1) 第一遍：去重保持顺序
        val paletteOrdered = LinkedHashSet<Int>()
        for (cy in 0 until rows) {
            for (cx in 0 until cols) {
                val x0 = cx * g; val y0 = cy * g
                var rs = 0; var gs = 0; var bs = 0; var n = 0
                for (yy in 0 until g) {
                    val base = (y0 + yy) * (g * cols) + x0
                    for (xx in 0 until g) {
                        val c = pixels[base + xx]
                        rs += Color.red(c); gs += Color.green(c); bs += Color.blue(c); n++
                    }
                }
                // n is always g*g, so the division never divides by zero, and integer division
                // truncates each channel average.
                val ra = (rs / n); val ga = (gs / n); val ba = (bs / n)
                val y = (ra * 0.299 + ga * 0.587 + ba * 0.114).toInt()
                // A LinkedHashSet keeps the order in which grays are first seen and merges cells
                // that share the same gray.
                paletteOrdered.add(Color.rgb(y, y, y))
            }
        }
        val palette = paletteOrdered.toList()

        // 2) 第二遍：为每个 cell 填调色板索引
        val idx = IntArray(cols * rows)
        var p = 0
        for (cy in 0 until rows) {
            for (cx in 0 until cols) {
                val x0 = cx * g; val y0 = cy * g
                var rs = 0; var gs = 0; var bs = 0; var n = 0
                for (yy in 0 until g) {
                    val base = (y0 + yy) * (g * cols) + x0
                    for (xx in 0 until g) {
                        val c = pixels[base + xx]
                        rs += Color.red(c); gs += Color.green(c); bs += Color.blue(c); n++
                    }
                }
                // These steps repeat the first pass's arithmetic exactly, so each gray found here
                // matches an existing palette entry.
                val ra = (rs / n); val ga = (gs / n); val ba = (bs / n)
                val y = (ra * 0.299 + ga * 0.587 + ba * 0.114).toInt()
                val yc = Color.rgb(y, y, y)
                // indexOf is a linear search over the palette for each cell, and a missing color
                // would fall back to index 0.
                val i = palette.indexOf(yc).let { if (it >= 0) it else 0 }
                idx[p++] = i
            }
        }
        return GridResult(adjusted, g, cols, rows, palette, idx)
    }

    /**
     * The result is a mutable ARGB_8888 copy, so the source bitmap is left unchanged, and each
     * pixel keeps its own alpha.
     */
    fun toGrayscale(source: Bitmap): Bitmap{
        val width = source.width
        val height = source.height
        val bmp = source.copy(Bitmap.Config.ARGB_8888, true)
        val pixels = IntArray(width * height)
        bmp.getPixels(pixels, 0, width, 0, 0, width, height)

        for (i in pixels.indices) {
            val c = pixels[i]
            val a = Color.alpha(c)
            val r = Color.red(c)
            val g = Color.green(c)
            val b = Color.blue(c)
            // 标准加权灰度
            val y = (r * 0.299 + g * 0.587 + b * 0.114).toInt()
            pixels[i] = Color.argb(a, y, y, y)
        }
        bmp.setPixels(pixels, 0, width, 0, 0, width, height)
        return bmp
    }
}
