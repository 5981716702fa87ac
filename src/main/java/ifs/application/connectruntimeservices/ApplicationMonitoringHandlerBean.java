/*
 * Stateless session bean registered as ApplicationMonitoringHandler; it declares no methods beyond
 * FndImplementationBean.
 */
package ifs.application.connectruntimeservices;

import ifs.fnd.sf.j2ee.FndImplementationBean;

import javax.ejb.Stateless;

@Stateless(name = "ApplicationMonitoringHandler")
public class ApplicationMonitoringHandlerBean extends FndImplementationBean implements ApplicationMonitoringHandlerLocal
{
}
