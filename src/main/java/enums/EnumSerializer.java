/*
 * Stands in for an EnumEntryList during serialization by keeping only the enum class, then
 * rebuilds the list from that class's current constants on read.
 */
package enums;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class EnumSerializer implements Serializable {
   public final Class enumClass;

   public EnumSerializer(Enum[] entries) {
      Class componentType = entries.getClass().getComponentType();
      Intrinsics.checkNotNull(componentType);
      this.enumClass = componentType;
   }

   private final Object readResolve() {
       Object[] constants = this.enumClass.getEnumConstants();
       Intrinsics.checkNotNullExpressionValue(constants, "getEnumConstants(...)");
       EnumEntryList enums = new EnumEntryList((Enum[])constants);
       return enums;
   }

}
