/*
 * Manages recurrence patterns and the agendas they belong to; agendas are configuration parameter
 * instances in area Integration, group RecurrenceAgendas, sorted by instance name. Saving a
 * pattern either deletes its targets, or fills in a missing id, pattern type, expiration date,
 * execution time and agenda, then hands the record to the RecurrencePatternHandler. New ids come
 * from a scan for the highest stored id, and the default agenda is the first one by name. Queries
 * leave out patterns described as AUTORETRY:.
 */
package ifs.application.connectadministration.impl;

import ifs.application.applicationmessage.ApplicationMessage;
import ifs.application.applicationmessage.ApplicationMessageArray;
import ifs.application.applicationmessage.ApplicationMessageHandler;
import ifs.application.applicationmessage.ApplicationMessageHandlerFactory;
import ifs.application.configparameterinstance.ConfigParameterInstance;
import ifs.application.configparameterinstance.ConfigParameterInstanceArray;
import ifs.application.configparameterinstance.ConfigParameterInstanceHandler;
import ifs.application.configparameterinstance.ConfigParameterInstanceHandlerFactory;
import ifs.application.connectadministration.ConnectEnumView;
import ifs.application.connectadministration.ConnectEnumViewArray;
import ifs.application.connectadministration.RecurrenceAgendaDefinitionHandlerImplBase;
import ifs.application.enumeration.PatternTypesEnumeration;
import ifs.application.recurrencepattern.RecurrencePattern;
import ifs.application.recurrencepattern.RecurrencePatternArray;
import ifs.application.recurrencepattern.RecurrencePatternHandler;
import ifs.application.recurrencepattern.RecurrencePatternHandlerFactory;
import ifs.application.target.Target;
import ifs.application.target.TargetArray;
import ifs.application.target.TargetHandler;
import ifs.application.target.TargetHandlerFactory;
import ifs.fnd.base.ApplicationException;
import ifs.fnd.base.IfsException;
import ifs.fnd.record.FndCondition;
import ifs.fnd.record.FndQueryRecord;
import ifs.fnd.record.FndRecordState;
import ifs.fnd.record.FndTimestamp;

import java.util.Calendar;

/**
 * RecurrenceAgendaDefinitionHandler implementation class.
 */
public abstract class RecurrenceAgendaDefinitionHandlerImpl extends RecurrenceAgendaDefinitionHandlerImplBase
{
	/**
	 * Lists each configured agenda as an id and description pair: the instance name becomes the id
	 * and the group name, fixed by the filter to RecurrenceAgendas, becomes the description. No
	 * configured agendas gives an empty array.
	 */
	public ConnectEnumViewArray enumAgendaIds(ConnectEnumView enumerationView) throws IfsException
	{
		ConfigParameterInstance connConfig = new ConfigParameterInstance();
		// The values set on this record form the filter for the FndQueryRecord built from it
		// below.
		connConfig.setNonExistent();
		connConfig.areaName.setValue("Integration");
		connConfig.groupName.setValue("RecurrenceAgendas");

		connConfig.excludeQueryResults();
		connConfig.instanceName.include();
		connConfig.groupName.include();
		connConfig.parameters.exclude();

		FndQueryRecord query = new FndQueryRecord(connConfig);
		query.setOrderBy(connConfig.instanceName);

		ConfigParameterInstanceHandler handler;
		handler = ConfigParameterInstanceHandlerFactory.getHandler();
		ConfigParameterInstanceArray configs = (ConfigParameterInstanceArray)handler.query(query);

		ConnectEnumViewArray enumArray = new ConnectEnumViewArray();

		for (int i = 0; i < configs.size(); i++)
		{
			ConfigParameterInstance config = configs.get(i);
			ConnectEnumView record = new ConnectEnumView();
			record.id.setValue(config.instanceName.getValue());
			record.description.setValue(config.groupName.getValue());
			enumArray.add(record);
		}
		return enumArray;
	}

	public RecurrencePattern getRecurrencePattern(RecurrencePattern recurrencePattern) throws IfsException
	{
		RecurrencePatternHandler handler;
		handler = RecurrencePatternHandlerFactory.getHandler();

		return (RecurrencePattern)handler.get(recurrencePattern);
	}

	public RecurrencePatternArray queryRecurrencePattern(FndQueryRecord condition) throws IfsException
	{
		// Adds a case-insensitive NOT LIKE on description to the caller's condition, changing it
		// in place, so a pattern described as autoretry:5min is left out of the result.
		RecurrencePattern pattern = (RecurrencePattern)condition.condition.getRecord();
		FndCondition cond = pattern.description.createNotLikeIgnoreCaseCondition("AUTORETRY:%");
		condition.addCondition(cond);

		RecurrencePatternHandler handler;
		handler = RecurrencePatternHandlerFactory.getHandler();
		return (RecurrencePatternArray)handler.query(condition);
	}

	public void saveRecurrencePattern(RecurrencePattern recurrencePattern) throws IfsException
	{
		// Computed before the state checks: 48 months, four years, after the moment of the save.
		FndTimestamp fourYearsForward = addMonth(48);
		FndRecordState state = recurrencePattern.getState();

		// new record will prepare at the state NEW_RECORD
		if (FndRecordState.REMOVED_RECORD.equals(state))
		{
			// A removed pattern skips all defaulting; after its targets are removed it still falls
			// through to the handler save below with its removed state.
			deletePattern(recurrencePattern);
		}
		else
		{
			// Only a new record without an id gets one; stored ids 3, 7 and 5 give 8.
			if (FndRecordState.NEW_RECORD.equals(state) && recurrencePattern.recurrencePatternId.isNull())
			{
				recurrencePattern.recurrencePatternId.setValue(getNextSeqNo());
			}
			
			// Default the pattern type to NOW when it is missing
			if ((recurrencePattern.patternType.isNull() || (FndRecordState.NEW_RECORD.equals(state) && !recurrencePattern.patternType.exist())))
			{
				recurrencePattern.patternType.setValue(PatternTypesEnumeration.Enum.NOW);
			}
			
			// A field counts as missing when its value is null or, on a new record, when it was
			// never set; a missing expiration takes the four-years-ahead timestamp.
			if (recurrencePattern.expirationDate.isNull() || (FndRecordState.NEW_RECORD.equals(state) && !recurrencePattern.expirationDate.exist()))
				recurrencePattern.expirationDate.setValue(fourYearsForward);
			// A missing execution time becomes the moment of the save.
			if (recurrencePattern.executeAt.isNull() || (FndRecordState.NEW_RECORD.equals(state) && !recurrencePattern.executeAt.exist()))
				recurrencePattern.executeAt.setValue(Calendar.getInstance().getTime());

			// A given agenda id must match an existing agenda, or the save fails with
			// AGENDA_NOEXIST. On a new record whose agenda id was never set, the else branch runs
			// instead.
			if (!recurrencePattern.recurrenceAgendaId.isNull()
					&& (!FndRecordState.NEW_RECORD.equals(state) || recurrencePattern.recurrenceAgendaId.exist()))
			{
				String agendaId = recurrencePattern.recurrenceAgendaId.getValue();			
				if (!agendaIdExistence(agendaId))
					throw new ApplicationException("AGENDA_NOEXIST: Can't find given Agenda '&1'! Agenda doesn't exist!", new Object[] { agendaId });
			}
			else
			{
				// With no agenda given, the first agenda by name is used; an empty string here
				// means none is configured and the save fails with AGENDA_NODEF.
				String defAgenda = getDefaultRecurrenceAgenda();
				if (defAgenda.equals(""))
					throw new ApplicationException("AGENDA_NODEF: Can't find 'default' Agenda.");
				else
					setDefaultRecurrenceAgenda(recurrencePattern);
			}
		}
		RecurrencePatternHandler handler;
		handler = RecurrencePatternHandlerFactory.getHandler();
		
		// when editing an existing recurrence pattern, merge the stored record into it
		if(!recurrencePattern.recurrencePatternId.isNull() && FndRecordState.MODIFIED_RECORD.equals(state)) {
	        // Only a modified record with an id takes this path; new and removed records go
	        // straight to save.
	        RecurrencePattern recPattern = (RecurrencePattern)handler.get(recurrencePattern);

	        recPattern.transformTo(recurrencePattern);
		}
		
		handler.save(recurrencePattern);
	}

	/**
	 * Lets the handler prepare the record, then sets the next free id and the first agenda by
	 * name.
	 */
	public void prepareRecurrencePattern(RecurrencePattern recurrencePattern) throws IfsException
	{
		RecurrencePatternHandler handler;
		handler = RecurrencePatternHandlerFactory.getHandler();

		handler.prepare(recurrencePattern);
		recurrencePattern.recurrencePatternId.setValue(getNextSeqNo());
		setDefaultRecurrenceAgenda(recurrencePattern);
	}

	/**
	 * Queries all stored patterns and returns the highest id plus one; with none stored the result
	 * is 1.
	 */
	private int getNextSeqNo() throws IfsException
	{
		int maxSeqNo = 0;

		RecurrencePattern rp = new RecurrencePattern();

		rp.setNonExistent();
		//define which fields to include into query result
		rp.includeQueryResults();

		FndQueryRecord record = new FndQueryRecord(rp);

		//execute query

		RecurrencePatternArray rpResult = (RecurrencePatternArray)RecurrencePatternHandlerFactory.getHandler().query(record);

		for (int i = 0; i < rpResult.size(); i++)
		{
			RecurrencePattern recurrence = rpResult.get(i);
			int tempNum = recurrence.recurrencePatternId.getValue().intValue();
			if (tempNum > maxSeqNo)
			{
				maxSeqNo = tempNum;
			}
		}

		return ++maxSeqNo;

	}

	/**
	 * Writes the first agenda by instance name into the pattern; with no agendas configured the
	 * field keeps its value.
	 */
	private void setDefaultRecurrenceAgenda(RecurrencePattern rp) throws IfsException
	{
		ConfigParameterInstance connConfig = new ConfigParameterInstance();
		connConfig.setNonExistent();
		connConfig.areaName.setValue("Integration");
		connConfig.groupName.setValue("RecurrenceAgendas");

		connConfig.excludeQueryResults();
		connConfig.instanceName.include();
		connConfig.groupName.include();
		connConfig.parameters.exclude();

		FndQueryRecord query = new FndQueryRecord(connConfig);
		query.setOrderBy(connConfig.instanceName);

		ConfigParameterInstanceHandler handler;
		handler = ConfigParameterInstanceHandlerFactory.getHandler();
		ConfigParameterInstanceArray configs = (ConfigParameterInstanceArray)handler.query(query);

		if (configs.size() > 0)
		{
			ConfigParameterInstance config = configs.get(0);
			rp.recurrenceAgendaId.setValue(config.instanceName.getValue());
		}
	}

	/**
	 * Calendar.add adjusts the day of month when needed, so a start on day 31 lands on the last
	 * day of a shorter target month.
	 */
	private FndTimestamp addMonth(int months)
	{
		FndTimestamp ts = new FndTimestamp();
		Calendar calendar = Calendar.getInstance();
		calendar.add(Calendar.MONTH, months);
		ts.setValue(calendar.getTime());
		return ts;
	}

	/**
	 * Finds each target that points at the pattern; if a target's application message still exists
	 * the delete stops with PATTERN_CONN, else the target is saved as removed.
	 */
	private void deletePattern(RecurrencePattern recurrencePattern) throws IfsException
	{
		Target target = new Target();
		FndQueryRecord record = new FndQueryRecord(target);
		target.recurrencePatternId.setValue(recurrencePattern.recurrencePatternId.getValue());
		target.targetId.include();
		target.applicationMessageId.include();
		target.recurrencePatternId.include();

		TargetHandler handler = null;
		handler = TargetHandlerFactory.getHandler();

		TargetArray targetArray;
		targetArray = (TargetArray)handler.query(record);

		Target item;
		for (int i = 0; i < targetArray.size(); i++)
		{
			item = targetArray.get(i);

			ApplicationMessage mess = new ApplicationMessage();
			// Only the number of matching messages is used, so bodies are not needed.
			mess.messageBodies.setNonExistent();
			mess.applicationMessageId.setValue(item.applicationMessageId);

			FndQueryRecord rec = new FndQueryRecord(mess);

			ApplicationMessageHandler messHandler;
			messHandler = ApplicationMessageHandlerFactory.getHandler();
			ApplicationMessageArray messArray = (ApplicationMessageArray)messHandler.query(rec);

			if (messArray.size() > 0)
				throw new ApplicationException("PATTERN_CONN: Can't delete Pattern '&1' connected to a message",
						recurrencePattern.recurrencePatternId.getValue().toString());

			item.setState(FndRecordState.REMOVED_RECORD);
			handler.save(item);
		}
	}

	/**
	 * Returns the first agenda instance name in name order, or an empty string when none exist.
	 */
	private String getDefaultRecurrenceAgenda() throws IfsException
	{
		ConfigParameterInstance connConfig = new ConfigParameterInstance();
		connConfig.setNonExistent();
		connConfig.areaName.setValue("Integration");
		connConfig.groupName.setValue("RecurrenceAgendas");

		connConfig.excludeQueryResults();
		connConfig.instanceName.include();
		connConfig.groupName.include();
		connConfig.parameters.exclude();

		FndQueryRecord query = new FndQueryRecord(connConfig);
		query.setOrderBy(connConfig.instanceName);

		ConfigParameterInstanceHandler handler;
		handler = ConfigParameterInstanceHandlerFactory.getHandler();
		ConfigParameterInstanceArray configs = (ConfigParameterInstanceArray)handler.query(query);

		if (configs.size() > 0)
		{
			ConfigParameterInstance config = configs.get(0);
			return config.instanceName.getValue();
		}
		return "";
	}

	/**
	 * The usual agenda query with the instance name added to the filter; any match means the
	 * agenda exists.
	 */
	private boolean agendaIdExistence(String agendaId) throws IfsException
	{
		ConfigParameterInstance connConfig = new ConfigParameterInstance();
		connConfig.setNonExistent();
		connConfig.areaName.setValue("Integration");
		connConfig.groupName.setValue("RecurrenceAgendas");
		connConfig.instanceName.setValue(agendaId);

		connConfig.excludeQueryResults();
		connConfig.instanceName.include();
		connConfig.groupName.include();
		connConfig.parameters.exclude();

		FndQueryRecord query = new FndQueryRecord(connConfig);
		query.setOrderBy(connConfig.instanceName);

		ConfigParameterInstanceHandler handler;
		handler = ConfigParameterInstanceHandlerFactory.getHandler();
		ConfigParameterInstanceArray configs = (ConfigParameterInstanceArray)handler.query(query);

		if (configs.size() > 0)
		{
			return true;
		}
		return false;
	}
}
