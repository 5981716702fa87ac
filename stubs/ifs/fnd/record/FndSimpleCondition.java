// Stand-in for the IFS Foundation class ifs.fnd.record.FndSimpleCondition: a condition on one attribute.
package ifs.fnd.record;

import java.util.List;

public class FndSimpleCondition extends FndCondition
{
   static final int EQUAL = 0;
   static final int NOT_EQUAL_IGNORE_CASE = 1;
   static final int NOT_LIKE_IGNORE_CASE = 2;
   static final int IN = 3;

   private final String name;
   private final int operator;
   private final Object value;

   FndSimpleCondition(FndAttribute attribute, int operator, Object value)
   {
      this.name = attribute.getName();
      this.operator = operator;
      this.value = value;
   }

   @Override
   public boolean match(FndAbstractRecord row)
   {
      FndAttribute attr = row.getAttribute(name);
      Object v = attr == null ? null : attr.value;
      switch (operator)
      {
         case EQUAL:
            return value == null ? v == null : value.equals(v);
         case NOT_EQUAL_IGNORE_CASE:
            return v != null && !v.toString().equalsIgnoreCase(String.valueOf(value));
         case NOT_LIKE_IGNORE_CASE:
            return v != null && !like(v.toString().toUpperCase(), value.toString().toUpperCase());
         default:
            return v != null && ((List<?>)value).contains(v.toString());
      }
   }

   /** SQL LIKE: % matches any text, _ one character. */
   static boolean like(String s, String pattern)
   {
      StringBuilder regex = new StringBuilder();
      for (char c : pattern.toCharArray())
         regex.append(c == '%' ? ".*" : c == '_' ? "." : java.util.regex.Pattern.quote(String.valueOf(c)));
      return s.matches(regex.toString());
   }
}
