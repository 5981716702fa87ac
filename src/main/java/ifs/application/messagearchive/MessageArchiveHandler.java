/*
 * Adds no members, so all behaviour is inherited from FndEntityHandler unchanged.
 */
package ifs.application.messagearchive;

import ifs.fnd.sf.storage.FndEntityHandler;

public class MessageArchiveHandler extends FndEntityHandler
{
}
