/*
 * Adds no members, so all behaviour is inherited from FndEntityHandler unchanged.
 */
package ifs.application.languagecode;

import ifs.fnd.sf.storage.FndEntityHandler;

public class LanguageCodeHandler extends FndEntityHandler
{
}
