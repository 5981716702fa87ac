// Stand-in for the IFS Foundation class ifs.fnd.util.Str: string helpers.
package ifs.fnd.util;

public class Str
{
   public static boolean isEmpty(String s)
   {
      return s == null || s.length() == 0;
   }

   public static String replace(String s, String from, String to)
   {
      return s == null ? null : s.replace(from, to);
   }
}
