/*
 * Empty subclass of FndEntityHandler: all behaviour comes from the inherited storage handler.
 */
package ifs.application.configparameterinstance;

import ifs.fnd.sf.storage.FndEntityHandler;

public class ConfigParameterInstanceHandler extends FndEntityHandler
{
}
