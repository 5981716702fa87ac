/*
 * Adds no members, so all behaviour is inherited from FndEntityHandler unchanged.
 */
package ifs.application.messagearchivesearch;

import ifs.fnd.sf.storage.FndEntityHandler;

public class MessageArchiveSearchHandler extends FndEntityHandler
{
}
