/*
 * Hands out ConfigParameterInstanceHandler objects; getHandler builds a fresh handler on every
 * call, with no caching or lookup.
 */
package ifs.application.configparameterinstance;

import ifs.fnd.base.SystemException;

public class ConfigParameterInstanceHandlerFactory
{
   public static ConfigParameterInstanceHandler getHandler() throws SystemException
   {
      return new ConfigParameterInstanceHandler();
   }
}
