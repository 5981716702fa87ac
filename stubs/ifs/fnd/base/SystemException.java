// Stand-in for the IFS Foundation class ifs.fnd.base.SystemException (an internal error).
package ifs.fnd.base;

public class SystemException extends IfsException
{
   public SystemException(String message, Object... args)
   {
      super(message, args);
   }

   public SystemException(Throwable cause, String message, Object... args)
   {
      super(cause, message, args);
   }
}
