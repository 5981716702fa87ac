/*
 * Entity handler for route addresses that adds nothing to the inherited FndEntityHandler
 * behaviour.
 */
package ifs.application.routeaddress;

import ifs.fnd.sf.storage.FndEntityHandler;

public class RouteAddressHandler extends FndEntityHandler
{
}
