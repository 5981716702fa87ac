/*
 * Entity handler for route conditions that adds nothing to the inherited FndEntityHandler
 * behaviour.
 */
package ifs.application.routecondition;

import ifs.fnd.sf.storage.FndEntityHandler;

public class RouteConditionHandler extends FndEntityHandler
{
}
