package filter

/** The filters: NONE and the camera's colour filters, then the picture adjustments. */
enum class FilterType {
    NONE, WARM, COOL, GRAY, SEPIA,
    BRIGHTNESS, CONTRAST, EXPOSURE, HUE, SATURATION, SHARPEN, IMAGE_ADJUST
}
