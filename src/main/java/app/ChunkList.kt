/*
 * Presents two chunk lists as one indexed sequence, primary first and secondary after it, with
 * offset and read-position fields that reset sets back to zero.
 */
package app

class ChunkList {
    var primary: ArrayList<Chunk>
    var secondary: ArrayList<Chunk>
    var startOffset: Long
    var endOffset: Long
    var readIndex: Long = 0
    var readOffset: Long = 0

    constructor(
        primary: ArrayList<Chunk>,
        secondary: ArrayList<Chunk>,
        startOffset: Long,
        endOffset: Long
    ) {
        this.primary = primary
        this.secondary = secondary
        this.startOffset = startOffset
        this.endOffset = endOffset
    }

    fun reset(
        primary: ArrayList<Chunk>,
        secondary: ArrayList<Chunk>,
        startOffset: Long,
        endOffset: Long
    ) {
        this.primary = primary
        this.secondary = secondary
        this.startOffset = startOffset
        this.endOffset = endOffset
        this.readIndex = 0
        this.readOffset = 0
    }

    /**
     * Indices past the primary list map into secondary by subtracting its size: with 3 primary
     * chunks, index 4 reads secondary[1]. An index beyond both lists throws from the list access.
     */
    fun get(index: Int): Chunk {
        var cList = this.primary
        var idx = index
        if (idx >= cList.size) {
            cList = secondary
            idx -= this.primary.size
        }
        return cList[idx]
    }
}
