/*
 * Holds a growable sequence of bits packed into an int array, with bit i in word i/32 at position
 * i&31. append and appendBits add bits at the end after growing the array through ensureCapacity,
 * and getBit reads them back; size counts the bits in use, which can be fewer than the array
 * holds.
 */
package bitarray;

import java.util.Arrays;

public final class BitArray implements Cloneable {
   public int size = 0;
   public int[] words;

   public BitArray() {
      this.words = new int[1];
   }

   // Leaves the words unset; the caller fills in size and words, as clone() does.
   public BitArray(int unused) {
   }

   public final void append(boolean bit) {
      this.ensureCapacity(this.size + 1);
      if (bit) {
         this.words[this.size / 32] |= 1 << (this.size & 31);
      }

      ++this.size;
   }

   public final void appendBits(int value, int numBits) {
      boolean inRange;
      if (numBits >= 0 && numBits <= 32) {
         inRange = true;
      } else {
         inRange = false;
      }

      if (!inRange) {
         String message = "Num bits must be between 0 and 32";
         throw new IllegalArgumentException(message);
      } else {
         this.ensureCapacity(this.size + numBits);

         // Walks from the highest requested bit down, so bits go in most significant first: value
         // 5 with numBits 3 appends true, false, true, and numBits 0 appends nothing.
         for(int i = numBits; i > 0; --i) {
            boolean bit;
            if ((value >> (i - 1) & 1) == 1) {
               bit = true;
            } else {
               bit = false;
            }

            this.append(bit);
         }

      }
   }

   public final void ensureCapacity(int size) {
      int newLength;
      int[] newWords;
      // Capacity in bits is the word count times 32, and growth rounds up to whole words: size 33
      // with one word gives (33+31)/32 = 2 words, old words copied and the new one zero.
      if (size > this.words.length << 5) {
         newLength = (size + 31) / 32;
         newWords = new int[newLength];
         System.arraycopy(this.words, 0, newWords, 0, this.words.length);
         this.words = newWords;
      }

   }

   @Override
   public final Object clone() {
      int[] clonedWords = this.words.clone();
      BitArray copy = new BitArray(0);
      copy.words = clonedWords;
      copy.size = this.size;
      return copy;
   }

   public final boolean getBit(int i) {
      int[] words = this.words;
      int index = i / 32;
      return (1 << (i & 31) & words[index]) != 0;
   }

   public final int getByteCount() {
      // Rounds up to whole bytes, so 10 bits give 2.
      return (this.size + 7) / 8;
   }

   @Override
   public final boolean equals(Object other) {
      if (other instanceof BitArray) {
         BitArray that = (BitArray)other;
         // Compares the whole word arrays, so their lengths must match as well as the bits.
         return this.size == that.size && Arrays.equals(this.words, that.words);
      } else {
         return false;
      }
   }

   @Override
   public final int hashCode() {
      return this.size * 31 + Arrays.hashCode(this.words);
   }

   @Override
   public final String toString() {
      // Sized for one char per bit plus a space before every group of 8, giving for example "
      // XX.X..X.X .X" for 10 bits.
      StringBuilder builder = new StringBuilder(this.size / 8 + this.size + 1);

      for(int i = 0; i < this.size; ++i) {
         if ((i & 7) == 0) {
            builder.append(' ');
         }

         char c;
         if (this.getBit(i)) {
            c = 'X';
         } else {
            c = '.';
         }

         builder.append(c);
      }

      String result = builder.toString();

      return result;
   }
}
