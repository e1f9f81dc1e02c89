/*
 * Keeps a power-of-two open-addressing table with linear probing, starting at 16 slots with a 0.75
 * load factor. removeAndShift deletes without leaving markers by pulling later entries of the
 * chain back into the hole, and it assumes each entry's home slot is h(hashCode()) & mask.
 */
package o;

public final class OpenAddressingSet<T> {
  public final float loadFactor;
  public int mask;
  public int threshold;
  public T[] table;
  public int size;

  public OpenAddressingSet() {
    this((byte) 0);
  }

  @SuppressWarnings("unchecked")
  private OpenAddressingSet(byte unused) {
    loadFactor = 0.75F;

    // 15 has 28 leading zeros, so this gives 16 slots, mask 15 and threshold 12.
    var realSize = 1 << (32 - Integer.numberOfLeadingZeros(15));
    mask = realSize - 1;
    threshold = (int) (realSize * loadFactor);
    table = (T[]) new Object[realSize];
  }

  private static int h(int key) {
    // Multiplies to spread the bits, then XORs the high half into the low half, so a small mask
    // still depends on the upper bits.
    var res = key * 0x9E3779B9;
    return res ^ (res >>> 16);
  }

  // Removes the entry at index and shifts following entries of the probe chain back.
  public final boolean removeAndShift(int index, T[] buffer, int mask) {
    --size;
    var forward = index;
    while (true) {
      forward = (forward + 1) & mask;
      var nextEntry = buffer[forward];
      if (nextEntry == null) {
        break;
      }

      var naturalIndex = h(nextEntry.hashCode()) & mask;
      // An entry stays put if its home lies cyclically in (index, forward], because moving it
      // before its home would hide it from its own probe. For example, with mask 15 and a hole at
      // 3, an entry at 5 with home 5 stays, while an entry at 4 with home 3 moves.
      if (index <= forward) {
        if (index < naturalIndex && naturalIndex <= forward) {
          continue;
        }
      } else {
        // Applies the same test when the window wraps past the end of the table.
        if (index < naturalIndex || naturalIndex <= forward) {
          continue;
        }
      }

      // Fills the hole with this entry, and the slot the entry left becomes the new hole.
      buffer[index] = nextEntry;
      index = forward;
    }

    buffer[index] = null;
    return true;
  }
}
