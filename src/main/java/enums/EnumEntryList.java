/*
 * Exposes an enum's constants as a read-only random-access list backed by the given array. Lookups
 * use each constant's ordinal to go straight to one array slot, then compare identity. For
 * serialization the list is swapped for an EnumSerializer that records only the enum class, and
 * direct deserialization is refused.
 */
package enums;

import collections.BaseList;

import java.io.InvalidObjectException;
import java.io.ObjectInputStream;
import java.io.Serializable;
import java.util.RandomAccess;

import kotlin.collections.ArraysKt;

import util.StringTemplates;

public final class EnumEntryList extends BaseList implements EnumEntries, RandomAccess, Serializable {
   public final Enum[] values;

    public EnumEntryList(Enum[] values) {
      super(0);
      this.values = values;
   }

   private final void readObject(ObjectInputStream in) throws InvalidObjectException 
   {
      // Blocks reading this class straight from a stream; it is only rebuilt through
      // EnumSerializer.readResolve.
      throw new InvalidObjectException("Deserialization is supported via proxy only");
   }

   private final Object writeReplace() {
      return new EnumSerializer(this.values);
   }

   @Override
    public final int getSize() {
      return this.values.length;
   }

   @Override
    public final boolean contains(Object element) {
      if (!(element instanceof Enum)) {
         return false;
      } else {
         Enum entry = (Enum)element;
         // Checks only the slot at the ordinal, by identity: a constant of another enum whose
         // ordinal lands inside the array gives false.
         Enum found = (Enum)ArraysKt.getOrNull(this.values, entry.ordinal());
         return found == entry;
      }
   }

   @Override
    public final Object get(int index) {
      Enum[] values = this.values;
      int length = values.length;
      // Outside 0 to length-1 throws with a message giving both index and size.
      if (index >= 0 && index < length) {
         return this.values[index];
      } else {
         String message = StringTemplates.concat(index, length, "index: ", ", size: ");
         throw new IndexOutOfBoundsException(message);
      }
   }

   @Override
    public final int indexOf(Object element) {
      if (!(element instanceof Enum)) {
         return -1;
      } else {
         Enum entry = (Enum)element;
         int ordinal = entry.ordinal();
         Enum found = (Enum)ArraysKt.getOrNull(this.values, ordinal);
         // Returns the ordinal if that slot holds this exact constant, otherwise -1.
         return found == entry ? ordinal : -1;
      }
   }

   @Override
    public final int lastIndexOf(Object element) {
      if (!(element instanceof Enum)) {
         return -1;
      } else {
         Enum entry = (Enum)element;
         int ordinal = entry.ordinal();
         Enum found = (Enum)ArraysKt.getOrNull(this.values, ordinal);
         // Uses the same single-slot lookup as indexOf.
         return found == entry ? ordinal : -1;
      }
   }
}
