/*
 * Typed FndEnumeration for a message state attribute with seven constants, each carrying a display
 * string. getValue casts the base class's stored value back to the nested Enum, and setValue
 * accepts only that Enum.
 */
package ifs.application.enumeration;

import ifs.fnd.record.FndAttributeMeta;
import ifs.fnd.record.FndEnumeration;

public class MessageStateTypesEnumeration extends FndEnumeration
{
   /**
    * Class-level aliases cover six of the seven constants; FINISHED is reached only as
    * Enum.FINISHED.
    */
   public static final Enum RELEASED = Enum.RELEASED;
   public static final Enum WAITING = Enum.WAITING;
   public static final Enum PROCESSING = Enum.PROCESSING;
   public static final Enum SUSPENDED = Enum.SUSPENDED;
   public static final Enum CANCELLED = Enum.CANCELLED;
   public static final Enum RETRY = Enum.RETRY;

   /**
    * Declaration order fixes ordinal() and compareTo, e.g. RELEASED is 0, RETRY is 5 and FINISHED
    * is 6.
    */
   public enum Enum
   {
      RELEASED("Released"),
      WAITING("Waiting"),
      PROCESSING("Processing"),
      SUSPENDED("Suspended"),
      CANCELLED("Cancelled"),
      RETRY("Retry"),
      FINISHED("Finished");

      private final String value;

      Enum(String value)
      {
         this.value = value;
      }

      public String getValue()
      {
         return value;
      }

      @Override
      public String toString()
      {
         return value;
      }
   }

   public MessageStateTypesEnumeration(FndAttributeMeta meta)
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
