/*
 * Business interface with the single executeMessage operation, implemented by
 * ApplicationMessagingUtilHandlerBean through its local interface.
 */
package ifs.application.connectruntimeservices;

import ifs.application.applicationmessage.ApplicationMessage;
import ifs.fnd.base.IfsException;

public interface ApplicationMessagingUtilHandler
{
   public void executeMessage( ApplicationMessage message_ ) throws IfsException;
}
