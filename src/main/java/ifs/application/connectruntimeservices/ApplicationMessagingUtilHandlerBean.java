package ifs.application.connectruntimeservices;

import ifs.fnd.sf.j2ee.FndImplementationBean;

import javax.ejb.Stateless;

@Stateless(name = "ApplicationMessagingUtilHandler")
public class ApplicationMessagingUtilHandlerBean extends FndImplementationBean implements ApplicationMessagingUtilHandlerLocal
{
}
