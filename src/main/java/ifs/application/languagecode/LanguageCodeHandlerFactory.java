/*
 * Each getHandler call builds a new handler; nothing is cached or shared between callers.
 */
package ifs.application.languagecode;

import ifs.fnd.base.SystemException;

public class LanguageCodeHandlerFactory
{
   public static LanguageCodeHandler getHandler() throws SystemException
   {
      return new LanguageCodeHandler();
   }
}
