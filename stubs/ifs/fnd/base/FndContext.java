// Stand-in for the IFS Foundation class ifs.fnd.base.FndContext: the context of the current call (its user).
package ifs.fnd.base;

public class FndContext
{
   private static final ThreadLocal<FndContext> current = new ThreadLocal<FndContext>();

   private final String applicationUser;

   public FndContext(String applicationUser)
   {
      this.applicationUser = applicationUser;
   }

   public static FndContext getCurrentContext()
   {
      FndContext ctx = current.get();
      if (ctx == null)
      {
         ctx = new FndContext(System.getProperty("user.name"));
         current.set(ctx);
      }
      return ctx;
   }

   public static void setCurrentContext(FndContext ctx)
   {
      current.set(ctx);
   }

   public static String getCurrentApplicationUser()
   {
      return getCurrentContext().applicationUser;
   }
}
