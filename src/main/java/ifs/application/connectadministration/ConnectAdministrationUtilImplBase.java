/*
 * Abstract base that ties the ConnectAdministrationUtil operations to FndAbstractHandler,
 * redeclaring all three as abstract so a concrete subclass must supply each one.
 */
package ifs.application.connectadministration;

import ifs.application.applicationmessage.ApplicationMessage;
import ifs.fnd.base.IfsException;
import ifs.fnd.sf.storage.FndAbstractHandler;

public abstract class ConnectAdministrationUtilImplBase extends FndAbstractHandler implements ConnectAdministrationUtil
{
   public abstract ConnectEnumViewArray enumSubSystems( ConnectEnumView criteria_ ) throws IfsException;
   public abstract void resumeMessage( ApplicationMessage message_ ) throws IfsException;
   public abstract void suspendMessage( ApplicationMessage message_ ) throws IfsException;
}
