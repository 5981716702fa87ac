// Stand-in for the IFS Foundation class ifs.fnd.record.FndText: a text attribute.
package ifs.fnd.record;

import java.util.List;

public class FndText extends FndAttribute
{
   public FndText()
   {
      super(null);
   }

   public FndText(FndAttributeMeta meta)
   {
      super(meta);
   }

   @Override
   public FndAttributeType getType()
   {
      return FndAttributeType.TEXT;
   }

   public String getValue()
   {
      return (String)value;
   }

   public void setValue(String value)
   {
      internalSetValue(value);
   }

   public void setValue(FndText value)
   {
      internalSetValue(value.getValue());
   }

   public int getLength()
   {
      return value == null ? 0 : ((String)value).length();
   }

   public FndSimpleCondition createNotEqualIgnoreCaseCondition(String value)
   {
      return new FndSimpleCondition(this, FndSimpleCondition.NOT_EQUAL_IGNORE_CASE, value);
   }

   public FndSimpleCondition createNotLikeIgnoreCaseCondition(String value)
   {
      return new FndSimpleCondition(this, FndSimpleCondition.NOT_LIKE_IGNORE_CASE, value);
   }

   public FndSimpleCondition createInCondition(List values)
   {
      return new FndSimpleCondition(this, FndSimpleCondition.IN, values);
   }
}
