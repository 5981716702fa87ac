/*
 * Entity handler for targets that adds nothing to the inherited FndEntityHandler behaviour.
 */
package ifs.application.target;

import ifs.fnd.sf.storage.FndEntityHandler;

public class TargetHandler extends FndEntityHandler
{
}
