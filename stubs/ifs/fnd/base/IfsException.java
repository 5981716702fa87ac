// Stand-in for the IFS Foundation class ifs.fnd.base.IfsException (root checked exception of the framework).
package ifs.fnd.base;

public class IfsException extends Exception
{
   public IfsException(String message, Object... args)
   {
      super(format(message, args));
   }

   public IfsException(Throwable cause, String message, Object... args)
   {
      super(format(message, args), cause);
   }

   /** Replaces the placeholders &1..&n by the arguments. */
   static String format(String message, Object... args)
   {
      if (message == null || args == null)
         return message;
      for (int i = args.length; i > 0; i--)
         message = message.replace("&" + i, String.valueOf(args[i - 1]));
      return message;
   }

   @Override
   public String toString()
   {
      return getClass().getName() + ": " + getMessage();
   }
}
