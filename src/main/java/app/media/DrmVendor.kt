package app.media

enum class DrmVendor(val value: String) {
    CASTLABS("castlabs"),
    IRDETO("irdeto"),
    VUALTO("vualto"),
    NONE("");

    companion object {
        /**
         * Maps a DRM vendor name, compared case-insensitively, to its numeric id:
         * 1 for CASTLABS, 2 for IRDETO, 3 for VUALTO. Unknown names and NONE's
         * empty value give the default, which is 0 unless given.
         */
        fun vendorIdOf(kind: String?): Int = vendorIdOrDefault(kind)

        /**
         * A null name matches no value and gives the default. The first vendor in declaration
         * order whose value matches wins.
         */
        fun vendorIdOrDefault(kind: String?, default: Int = 0): Int =
            values().firstOrNull { it.value.equals(kind, ignoreCase = true) }?.let {
                when (it) {
                    CASTLABS -> 1
                    IRDETO   -> 2
                    VUALTO   -> 3
                    else     -> default
                }
            } ?: default
    }
}
