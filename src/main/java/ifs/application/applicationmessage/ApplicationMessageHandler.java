package ifs.application.applicationmessage;

import ifs.fnd.sf.storage.FndEntityHandler;

public class ApplicationMessageHandler extends FndEntityHandler
{
}
