/*
 * Stateless session bean that forwards each ConnectAdministrationUtil call to a
 * ConnectAdministrationUtilWrapper created after construction, wrapping each call in beforeCall
 * and afterCall. enumSubSystems runs with SUPPORTS and never calls rollback. resumeMessage and
 * suspendMessage require a transaction and call rollback before rethrowing any IfsException.
 */
package ifs.application.connectadministration;

import ifs.application.applicationmessage.ApplicationMessage;
import ifs.application.connectadministration.impl.ConnectAdministrationUtilImpl;
import ifs.fnd.base.IfsException;
import ifs.fnd.sf.j2ee.FndImplementationBean;

import javax.annotation.PostConstruct;
import javax.ejb.Stateless;
import javax.ejb.TransactionAttribute;
import javax.ejb.TransactionAttributeType;

@Stateless
( 
  name = "ConnectAdministrationUtil" 
)

public class ConnectAdministrationUtilBean extends FndImplementationBean implements ConnectAdministrationUtilLocal
{
   private ConnectAdministrationUtilImpl implementation;

   // Runs once the container has built the bean, so implementation is set before any business
   // method uses it.
   @PostConstruct
   private void initialize()
   {
      implementation = new ConnectAdministrationUtilWrapper();
   }

   @TransactionAttribute(value = TransactionAttributeType.SUPPORTS)
   public ConnectEnumViewArray enumSubSystems( ConnectEnumView enumerationView ) throws IfsException
   {
      try
      {
         // beforeCall sits inside the try here, so afterCall runs even if beforeCall throws.
         beforeCall();
         return implementation.enumSubSystems( enumerationView );
      }
      finally
      {
         afterCall();
      }
   }

   @TransactionAttribute(value = TransactionAttributeType.REQUIRED)
   public void resumeMessage( ApplicationMessage message ) throws IfsException
   {
      try
      {
         beforeCall();
         implementation.resumeMessage( message );
      }
      catch( IfsException ex )
      {
         // Only IfsException leads to rollback, and other exceptions pass through with just
         // afterCall.
         rollback();
         throw ex;
      }
      finally
      {
         afterCall();
      }
   }

   @TransactionAttribute(value = TransactionAttributeType.REQUIRED)
   public void suspendMessage( ApplicationMessage message ) throws IfsException
   {
      try
      {
         beforeCall();
         implementation.suspendMessage( message );
      }
      catch( IfsException ex )
      {
         rollback();
         throw ex;
      }
      finally
      {
         afterCall();
      }
   }
}
