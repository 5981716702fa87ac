// Stand-in for the IFS Foundation class ifs.fnd.base.ParseException (an error parsing serialized data).
package ifs.fnd.base;

public class ParseException extends IfsException
{
   public ParseException(String message, Object... args)
   {
      super(message, args);
   }

   public ParseException(Throwable cause, String message, Object... args)
   {
      super(cause, message, args);
   }
}
