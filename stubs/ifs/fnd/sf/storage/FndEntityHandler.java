// Stand-in for the IFS Foundation class ifs.fnd.sf.storage.FndEntityHandler: the database stand-in, one in-memory table per entity.
package ifs.fnd.sf.storage;

import ifs.fnd.base.ApplicationException;
import ifs.fnd.base.IfsException;
import ifs.fnd.base.ParseException;
import ifs.fnd.base.SystemException;
import ifs.fnd.record.FndAbstractArray;
import ifs.fnd.record.FndAbstractRecord;
import ifs.fnd.record.FndArray;
import ifs.fnd.record.FndAttribute;
import ifs.fnd.record.FndBaseEntityView;
import ifs.fnd.record.FndCompoundReference;
import ifs.fnd.record.FndQueryRecord;
import ifs.fnd.record.FndQueryResultCategory;
import ifs.fnd.record.FndRecordMeta;
import ifs.fnd.record.FndRecordState;
import ifs.fnd.record.serialization.FndTokenReader;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * A table per entity (the root meta of a view); rows are records of the entity's view class, keyed by their
 * PRIMARY_KEY reference, with their detail arrays inside. Results are made with the asking record's own class.
 * What a call writes is kept when the call ends (begin/end) and undone by rollback().
 */
public class FndEntityHandler
{
   private static final Map<String, List<FndAbstractRecord>> tables = new HashMap<String, List<FndAbstractRecord>>();
   private static final List<Runnable> undo = new ArrayList<Runnable>();
   private static long version;
   private static int depth;
   private static long messageSequence;

   /** Replaces the whole database by the rows of a data file (records in the record text format). */
   public static void load(byte[] data) throws IfsException
   {
      tables.clear();
      undo.clear();
      messageSequence = 0;
      FndArray rows = new FndArray();
      rows.parseValue(new FndTokenReader("[\n" + new String(data, StandardCharsets.UTF_8) + "\n]"));
      for (int i = 0; i < rows.size(); i++)
         insert((FndBaseEntityView)rows.internalGet(i));
      undo.clear();
   }

   /** The next value of the message id sequence: it starts after the largest APPLICATION_MESSAGE_ID stored. */
   public static long nextMessageId()
   {
      if (messageSequence == 0)
      {
         for (List<FndAbstractRecord> table : tables.values())
         {
            for (FndAbstractRecord row : table)
            {
               FndAttribute id = row.getAttribute("APPLICATION_MESSAGE_ID");
               if (id != null && id.internalGetValue() instanceof Double)
                  messageSequence = Math.max(messageSequence, ((Double)id.internalGetValue()).longValue());
            }
         }
      }
      return ++messageSequence;
   }

   /** Starts a call; calls nest, and what the outermost one writes is kept when it ends. */
   public static void begin()
   {
      if (depth++ == 0)
         undo.clear();
   }

   public static void end()
   {
      if (depth > 0 && --depth == 0)
         undo.clear();
   }

   /** Undoes what the current call wrote. */
   public static void rollback()
   {
      for (int i = undo.size() - 1; i >= 0; i--)
         undo.get(i).run();
      undo.clear();
      depth = 0;
   }

   public FndAbstractRecord get(FndBaseEntityView record) throws IfsException
   {
      FndAbstractRecord row = find(record, true);
      FndAbstractRecord result = record.newInstance();
      result.setNonExistent();
      result.assign(row);
      result.setQueried();
      return result;
   }

   public boolean exist(FndBaseEntityView record) throws IfsException
   {
      return find(record, false) != null;
   }

   public void prepare(FndBaseEntityView record) throws IfsException
   {
      record.setState(FndRecordState.NEW_RECORD);
   }

   public FndAbstractArray query(FndQueryRecord query) throws IfsException
   {
      FndAbstractRecord condition = query.condition.getRecord();
      List<FndAbstractRecord> rows = new ArrayList<FndAbstractRecord>();
      for (FndAbstractRecord row : table(condition.getMeta()))
         if (condition.matches(row))
            rows.add(row);
      sort(rows, query.orderBy.getValue());
      FndAttribute counted = null;
      for (int i = 0; i < condition.getAttributeCount(); i++)
         if (condition.getAttribute(i).getResultCategory() == FndQueryResultCategory.COUNT)
            counted = condition.getAttribute(i);
      FndAbstractArray result = condition.newArrayInstance();
      Map<String, FndAbstractRecord> groups = new LinkedHashMap<String, FndAbstractRecord>();
      for (FndAbstractRecord row : rows)
      {
         FndAbstractRecord rec = project(condition, row);
         if (counted == null)
         {
            result.internalAdd(rec);
            continue;
         }
         String group = groupKey(condition, row, counted);
         FndAbstractRecord first = groups.get(group);
         if (first == null)
         {
            groups.put(group, rec);
            result.internalAdd(rec);
            first = rec;
         }
         FndAttribute count = first.getAttribute(counted.getName());
         count.setCount(count.getCount() + 1);
      }
      return result;
   }

   public FndAbstractRecord nextRecord(FndQueryCursor cursor) throws IfsException
   {
      return cursor.next < cursor.getResult().size() ? cursor.getResult().internalGet(cursor.next++) : null;
   }

   public void bulkSave(FndAbstractArray records) throws IfsException
   {
      for (int i = 0; i < records.size(); i++)
         save((FndBaseEntityView)records.internalGet(i));
   }

   /** NEW inserts, MODIFIED (or a changed QUERY) updates, REMOVED deletes; details are saved with their master. */
   public void save(FndBaseEntityView record) throws IfsException
   {
      FndRecordState state = record.getState();
      if (state == FndRecordState.NEW_RECORD)
      {
         FndAbstractRecord row = insert(record);
         final List<FndAbstractRecord> table = table(record.getMeta());
         undo.add(() -> table.remove(row));
         record.assign(row);
      }
      else if (state == FndRecordState.REMOVED_RECORD)
      {
         final FndAbstractRecord row = find(record, true);
         checkVersion(record, row);
         final List<FndAbstractRecord> table = table(record.getMeta());
         final int index = table.indexOf(row);
         table.remove(index);
         undo.add(() -> table.add(index, row));
         return;
      }
      else
      {
         FndBaseEntityView row = (FndBaseEntityView)find(record, true);
         remember(record.getMeta(), row);
         if (state != FndRecordState.QUERY_RECORD || record.isDirty())
         {
            checkVersion(record, row);
            copyValues(record, row);
            row.objVersion.setValue(String.valueOf(++version));
         }
         saveDetails(record, row);
         row.setQueried();
         record.assign(row);
      }
      record.setQueried();
   }

   private static FndAbstractRecord insert(FndBaseEntityView record) throws IfsException
   {
      List<FndAbstractRecord> table = table(record.getMeta());
      if (find(table, record) != null)
         throw new ApplicationException("FNDRECEXIST: The &1 record already exists.", record.getMeta().getEntity().getName());
      FndBaseEntityView row = (FndBaseEntityView)newRow(record.getMeta());
      row.assign(record);
      for (int i = 0; i < row.getAttributeCount(); i++)
      {
         if (row.getAttribute(i) instanceof FndAbstractArray)
         {
            FndAbstractArray details = (FndAbstractArray)row.getAttribute(i);
            for (Iterator<FndAbstractRecord> it = details.getInternalRecords().iterator(); it.hasNext();)
            {
               FndAbstractRecord element = it.next();
               if (element.getState() == FndRecordState.REMOVED_RECORD)
                  it.remove();
               else
                  details.connectElement(element);
            }
         }
      }
      row.objVersion.setValue(String.valueOf(++version));
      row.setQueried();
      table.add(row);
      return row;
   }

   /** Applies the detail records of the saved record to the stored row, each by its own state. */
   private static void saveDetails(FndAbstractRecord record, FndAbstractRecord row) throws IfsException
   {
      for (int i = 0; i < record.getAttributeCount(); i++)
      {
         FndAttribute attr = record.getAttribute(i);
         FndAttribute stored = row.getAttribute(attr.getName());
         if (!(attr instanceof FndAbstractArray) || !attr.exist() || !(stored instanceof FndAbstractArray) || ((FndAbstractArray)attr).customQuery())
            continue;
         FndAbstractArray details = (FndAbstractArray)attr;
         FndAbstractArray storedDetails = (FndAbstractArray)stored;
         for (int j = 0; j < details.size(); j++)
         {
            FndAbstractRecord element = details.internalGet(j);
            details.connectElement(element);
            FndAbstractRecord match = find(storedDetails.getInternalRecords(), element);
            FndRecordState state = element.getState();
            if (state == FndRecordState.REMOVED_RECORD)
            {
               if (match != null)
                  storedDetails.getInternalRecords().remove(match);
            }
            else if (state == FndRecordState.NEW_RECORD || match == null)
            {
               if (match != null)
                  throw new ApplicationException("FNDRECEXIST: The &1 record already exists.", element.getMeta().getEntity().getName());
               FndAbstractRecord copy = storedDetails.newRecord();
               copy.assign(element);
               storedDetails.connectElement(copy);
               storedDetails.internalAdd(copy);
            }
            else if (state != FndRecordState.QUERY_RECORD || element.isDirty())
            {
               copyValues(element, match);
            }
         }
      }
   }

   private static void copyValues(FndAbstractRecord from, FndAbstractRecord to) throws IfsException
   {
      for (int i = 0; i < from.getAttributeCount(); i++)
      {
         FndAttribute attr = from.getAttribute(i);
         FndAttribute stored = to.getAttribute(attr.getName());
         if (attr.exist() && !attr.isCompound() && stored != null && !"OBJ_VERSION".equals(attr.getName()))
            stored.copyFrom(attr);
      }
   }

   private static void checkVersion(FndBaseEntityView record, FndAbstractRecord row) throws IfsException
   {
      String stored = ((FndBaseEntityView)row).objVersion.getValue();
      if (record.objVersion.exist() && !record.objVersion.isNull() && !record.objVersion.getValue().equals(stored))
         throw new ApplicationException("FNDRECCHANGED: The &1 record has been changed by another user. Refresh it and try again.",
                                        record.getMeta().getEntity().getName());
   }

   /** Registers the undo of an update: the row is put back as it is now. */
   private static void remember(FndRecordMeta meta, FndAbstractRecord row) throws IfsException
   {
      final List<FndAbstractRecord> table = table(meta);
      final FndAbstractRecord before = newRow(meta);
      before.assign(row);
      before.setQueried();
      undo.add(() -> table.set(table.indexOf(row), before));
   }

   private static FndAbstractRecord find(FndBaseEntityView record, boolean required) throws IfsException
   {
      FndAbstractRecord row = find(table(record.getMeta()), record);
      if (row == null && required)
         throw new ApplicationException("FNDRECNOTEXIST: The &1 record does not exist.", record.getMeta().getEntity().getName());
      return row;
   }

   private static FndAbstractRecord find(List<FndAbstractRecord> rows, FndAbstractRecord record) throws IfsException
   {
      FndCompoundReference key = record.getPrimaryKey();
      if (key == null)
         throw new SystemException("&1 has no primary key.", record.getClass().getName());
      for (FndAbstractRecord row : rows)
      {
         boolean same = true;
         for (FndAttribute attr : key.getAttributes())
         {
            FndAttribute stored = row.getAttribute(attr.getName());
            same &= !attr.isNull() && stored != null && attr.toString().equals(stored.toString());
         }
         if (same)
            return row;
      }
      return null;
   }

   private static List<FndAbstractRecord> table(FndRecordMeta meta)
   {
      String name = meta.getEntity().getName();
      List<FndAbstractRecord> table = tables.get(name);
      if (table == null)
         tables.put(name, table = new ArrayList<FndAbstractRecord>());
      return table;
   }

   private static FndAbstractRecord newRow(FndRecordMeta meta) throws SystemException
   {
      String className = meta.getEntity().getViewClassName();
      try
      {
         return (FndAbstractRecord)Class.forName(className).newInstance();
      }
      catch (ReflectiveOperationException e)
      {
         throw new SystemException(e, "Cannot create a row of &1", className);
      }
   }

   /** The included attributes of the row in a new record of the condition's class. */
   private static FndAbstractRecord project(FndAbstractRecord condition, FndAbstractRecord row) throws IfsException
   {
      FndAbstractRecord rec = condition.newInstance();
      rec.setNonExistent();
      for (int i = 0; i < rec.getAttributeCount(); i++)
      {
         FndAttribute attr = rec.getAttribute(i);
         FndAttribute stored = row.getAttribute(attr.getName());
         if (stored != null && condition.getAttribute(i).isIncluded() && condition.getAttribute(i).getResultCategory() == null)
         {
            try
            {
               attr.copyFrom(stored);
            }
            catch (ParseException e)
            {
               throw new SystemException(e, e.getMessage());
            }
         }
      }
      rec.setQueried();
      return rec;
   }

   private static String groupKey(FndAbstractRecord condition, FndAbstractRecord row, FndAttribute counted)
   {
      StringBuilder key = new StringBuilder();
      for (int i = 0; i < condition.getAttributeCount(); i++)
      {
         FndAttribute attr = condition.getAttribute(i);
         FndAttribute stored = row.getAttribute(attr.getName());
         if (attr != counted && attr.isIncluded() && !attr.isCompound() && stored != null)
            key.append(stored.toString()).append('\u0000');
      }
      return key.toString();
   }

   /** Orders by "NAME [DESC], ..."; nulls first. */
   private static void sort(List<FndAbstractRecord> rows, String orderBy)
   {
      if (orderBy == null || orderBy.trim().isEmpty())
         return;
      String[] items = orderBy.trim().split("\\s*,\\s*");
      Collections.sort(rows, new Comparator<FndAbstractRecord>()
      {
         @SuppressWarnings({"unchecked", "rawtypes"})
         public int compare(FndAbstractRecord a, FndAbstractRecord b)
         {
            for (String item : items)
            {
               String[] parts = item.split("\\s+");
               FndAttribute x = a.getAttribute(parts[0]), y = b.getAttribute(parts[0]);
               Object u = x == null ? null : x.internalGetValue(), v = y == null ? null : y.internalGetValue();
               int c = u == null ? (v == null ? 0 : -1) : v == null ? 1
                     : u instanceof Comparable && u.getClass() == v.getClass() ? ((Comparable)u).compareTo(v) : u.toString().compareTo(v.toString());
               if (c != 0)
                  return parts.length > 1 && parts[1].equalsIgnoreCase("DESC") ? -c : c;
            }
            return 0;
         }
      });
   }
}
