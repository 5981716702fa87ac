/*
 * Declares three operations: enumerating subsystems from ConnectEnumView criteria, and resuming or
 * suspending an ApplicationMessage, each of which can throw IfsException.
 */
package ifs.application.connectadministration;

import ifs.application.applicationmessage.ApplicationMessage;
import ifs.fnd.base.IfsException;

public interface ConnectAdministrationUtil
{
   public ConnectEnumViewArray enumSubSystems( ConnectEnumView criteria_ ) throws IfsException;
   public void resumeMessage( ApplicationMessage message_ ) throws IfsException;
   public void suspendMessage( ApplicationMessage message_ ) throws IfsException;
}
