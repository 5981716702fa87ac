// Stand-in for the IFS Foundation enumeration attribute base: the value is a constant of the subclass's nested enum.
package ifs.fnd.record;

import ifs.fnd.base.ParseException;

public abstract class FndEnumeration extends FndAttribute
{
   private final Class<? extends Enum<?>> values;

   protected FndEnumeration(FndAttributeMeta meta, Class<? extends Enum<?>> values)
   {
      super(meta);
      this.values = values;
   }

   @Override
   public FndAttributeType getType()
   {
      return FndAttributeType.ENUMERATION;
   }

   /** The constant whose database value (toString) or name is the text. */
   @Override
   protected Object parseValue(String text) throws ParseException
   {
      for (Enum<?> e : values.getEnumConstants())
         if (e.toString().equals(text) || e.name().equals(text))
            return e;
      throw new ParseException("Invalid value '&1' for &2", text, getName());
   }

   /** True when the value is the given constant, or when the other object is an equal attribute. */
   @Override
   public boolean equals(Object other)
   {
      if (other instanceof Enum)
         return value == other;
      return super.equals(other);
   }

   @Override
   public int hashCode()
   {
      return super.hashCode();
   }
}
