package o

object BottomAppBarFabAnimationMode {
    /**
     * @param key CRIX 키의 세 번째 항목에서 '-' 앞부분을 반환합니다. 해당 값이 없으면 key 를 그대로 반환합니다.
     */
    fun baseOf(key: String): String {
        return splitCrix(key)?.getOrNull(2)?.split("-")?.getOrNull(0) ?: key
    }

    /**
     * @param key CRIX 키의 세 번째 항목에서 '-' 뒷부분을 반환합니다. 해당 값이 없으면 key 를 그대로 반환합니다.
     */
    fun quoteOf(key: String): String {
        // With no '-' in the third part, getOrNull(1) is null, so the whole key is returned.
        return splitCrix(key)?.getOrNull(2)?.split("-")?.getOrNull(1) ?: key
    }

    /**
     * Returns null unless the key starts with "CRIX." and has at least three dot-separated parts;
     * "CRIX.A.B-C" gives [CRIX, A, B-C].
     */
    fun splitCrix(key: String): List<String>? {
        if (!key.startsWith("CRIX.")) {
            return null
        }

        val split = key.split(".")
        if (split.size < 3) {
            return null
        }

        return split
    }
}
