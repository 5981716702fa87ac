/*
 * Local EJB interface joining the business method of ApplicationMessagingUtilHandler with
 * FndImplementationLocal.
 */
package ifs.application.connectruntimeservices;

import ifs.fnd.sf.j2ee.FndImplementationLocal;

import javax.ejb.Local;

@Local
public interface ApplicationMessagingUtilHandlerLocal extends ApplicationMessagingUtilHandler, FndImplementationLocal
{
}
