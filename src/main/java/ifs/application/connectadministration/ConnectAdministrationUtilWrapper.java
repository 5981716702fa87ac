/*
 * Subclasses ConnectAdministrationUtilImpl and brackets each of its three operations with
 * beforeCall, which carries the method name, and afterCall in a finally block. The bean creates
 * one of these in its PostConstruct step.
 */
package ifs.application.connectadministration;

import ifs.application.applicationmessage.ApplicationMessage;
import ifs.application.connectadministration.impl.ConnectAdministrationUtilImpl;
import ifs.fnd.base.IfsException;

class ConnectAdministrationUtilWrapper extends ConnectAdministrationUtilImpl
{
   protected ConnectAdministrationUtilWrapper()
   {
      // Sets a null activity name, whereas the background-job wrapper names its activity.
      setActivityName( null );
   }

   public ConnectEnumViewArray enumSubSystems( ConnectEnumView enumerationView_ ) throws IfsException
   {
      beforeCall( "enumSubSystems" );
      try
      {
         return super.enumSubSystems( enumerationView_ );
      }
      finally
      {
         afterCall();
      }
   }

   public void resumeMessage( ApplicationMessage message_ ) throws IfsException
   {
      beforeCall( "resumeMessage" );
      try
      {
         super.resumeMessage( message_ );
      }
      finally
      {
         afterCall();
      }
   }

   public void suspendMessage( ApplicationMessage message_ ) throws IfsException
   {
      beforeCall( "suspendMessage" );
      try
      {
         super.suspendMessage( message_ );
      }
      finally
      {
         afterCall();
      }
   }
}
