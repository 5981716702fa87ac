/*
 * Typed FndEnumeration wrapper that ties an attribute's metadata to the nested Enum and reads or
 * writes its value as that Enum.
 */
package ifs.application.enumeration;

import ifs.fnd.record.FndAttributeMeta;
import ifs.fnd.record.FndEnumeration;

public class ArgumentTypeEnumeration extends FndEnumeration
{
   /**
    * Declares no constants, so null is the only value setValue can receive.
    */
   public enum Enum
   {
   }

   public ArgumentTypeEnumeration(FndAttributeMeta meta)
   {
      super(meta, Enum.class);
   }

   public Enum getValue()
   {
      return (Enum)internalGetValue();
   }

   public void setValue(Enum value)
   {
      internalSetValue(value);
   }
}
