// Stand-in for the IFS Foundation class ifs.fnd.base.ApplicationException (a user or business error).
package ifs.fnd.base;

public class ApplicationException extends IfsException
{
   public ApplicationException(String message, Object... args)
   {
      super(message, args);
   }

   public ApplicationException(Throwable cause, String message, Object... args)
   {
      super(cause, message, args);
   }
}
