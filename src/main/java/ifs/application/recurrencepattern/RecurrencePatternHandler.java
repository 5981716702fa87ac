/*
 * Adds no members, so all behaviour is inherited from FndEntityHandler unchanged.
 */
package ifs.application.recurrencepattern;

import ifs.fnd.sf.storage.FndEntityHandler;

public class RecurrencePatternHandler extends FndEntityHandler
{
}
