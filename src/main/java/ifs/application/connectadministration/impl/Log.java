package ifs.application.connectadministration.impl;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.text.SimpleDateFormat;
import java.util.GregorianCalendar;

/**
 * Class Log.
 * 
 * Right now it uses a FileLog.
 */
public class Log
{
	/**
	 * Messages are written only when their priority, masked to its low two bits, is at most this
	 * level; for example priority 5 becomes 1 and is written at every level.
	 */
	private int level;
	private FileLog fLog;

	// 
	// Level Identifiers
	//
	public static final int LOW = 1;
	public static final int MEDIUM = 2;
	public static final int HIGH = 3;

	//
	// Category Identifiers
	//
	public static final int NO_CATEGORY = 0;
	public static final int INFO = 1;
	public static final int WARNING = 2;
	public static final int ERROR = 3;

	/**
	 * Construct the Log.
	 * 
	 * @param isEnabled not used.
	 * @param LogLevel level of logging.
	 * @param LogFileName name of logfile
	 */
	public Log(boolean isEnabled, String LogLevel, String LogFileName)
	{
		//
		// Default
		//
		if (LogLevel == null) level = HIGH;
		//
		// LogLevel according to LOW | MEDIUM | HIGH
		//
		else if (LogLevel.equalsIgnoreCase("LOW")) level = LOW;
		else if (LogLevel.equalsIgnoreCase("MEDIUM")) level = MEDIUM;
		else if (LogLevel.equalsIgnoreCase("HIGH")) level = HIGH;
		//
		// Default
		//
		else level = LOW;

		//
		// Create the FileLog
		//
		fLog = new FileLog(LogFileName);
	}

	/**
	 * Close the logfile.
	 */
	public void CloseFile()
	{
		// Later writes through this Log do nothing once the file is closed, because the
		// PrintWriter is closed.
		fLog.Close();
	}

	/**
	 *  Determine if we want to skip detailed output.
	 * 
	 *  @return true if we want detailed output, false if not.
	 */
	public boolean isHighOn()
	{
		// Only HIGH counts as detailed output; MEDIUM and LOW both return false.
		if (level == HIGH) return true;
		else return false;
	}

	/**
	 * Generic write method (adds newline).
	 * 
	 * @param out The text to output.
	 * @param priority The priority of this text, may mark it to be suppressed.
	 */
	public void write(String out, int priority)
	{
		//
		// Filter Illegal Levels
		//
		priority &= 0x03;

		//
		// Write the message
		//
		if (priority <= level) write(out, priority, 0);
	}

	/**
	 * Generic write method (adds newline).
	 * 
	 * @param out The text for a new line.
	 */
	public void writeln(String out)
	{
		fLog.println(out);
	}

	/**
	 * Generic write method.
	 * 
	 * @param out The text to be printed.
	 */
	public void write(String out)
	{
		fLog.print(out);
	}

	/**
	 * Open a log file for appending.
	 * 
	 * @param LogFileName The filename to open.
	 */
	public void OpenLogFileForAppend(String LogFileName)
	{
		// Replaces the current FileLog; later writes append to this file, and no rotation is done.
		fLog = new FileLog(LogFileName, true);
	}

	/**
	 * Generic write method (sync).
	 * 
	 * @param out The text to output.
	 * @param priority The priority of this text, may mark it to be suppressed.
	 * @param category The category of this text, used as a line prefix.
	 */
	public void write(String out, int priority, int category)
	{
		//
		// No Input
		//
		if (out == null) out = "null";

		//
		// Filter Illegal Levels
		//
		priority &= 0x03;

		//
		// Write the message
		//
		if ((priority <= level) && (fLog != null))
		{
			// The category prefix is added only for INFO, WARNING and ERROR; NO_CATEGORY or any
			// other value gives a line that starts with the timestamp.
			StringBuffer OutLine = new StringBuffer();
			if (category == INFO) OutLine.append("INFO: ");
			if (category == WARNING) OutLine.append("WARNING: ");
			if (category == ERROR) OutLine.append("ERROR: ");
			OutLine.append(getDate());
			OutLine.append(" ");
			OutLine.append(" --> ");
			
			// Prefix and text are written under one lock, so two threads sharing this Log cannot
			// interleave parts of their lines.
			synchronized (this) {
				fLog.print(OutLine.toString());
				fLog.println(out);
			}
		}
	}

	/**
	 * class FileLog.
	 * 
	 * Logfile implementation class.
	 * Behaviour:
	 * once a FileLog is constructed on a file name,
	 * the existing log files are rotated.
	 * By default, it keeps the last 10 log files.
	 * Results in Logfile being moved to Logfile.1
	 */
	private class FileLog
	{
		PrintWriter pw = null;
		File fOld;

		/**
		 * Construct and rotate a number of log files.
		 * 
		 * @param fileName The name of the logfile.
		 */
		public FileLog(String fileName)
		{
			// Bounds both the number of parent directories walked and the numbered backups kept
			// (.1 to .9).
			int maxCnt = 10;

			// create directories for log file if not exist yet;
			File[] dirList = new File[maxCnt];

			// If the file cannot be opened, pw stays null and every print through this FileLog
			// does nothing.
			try
			{
				File logFile = new File(fileName);
				File current = logFile;

				// save all required paths in dirList array
				for (int i = 0; i < maxCnt; i++)
				{
					// Records up to ten ancestors, innermost first; entries past the top of the
					// path stay null.
					String parentPath = current.getParent();
					if (parentPath != null)
					{
						current = new File(parentPath);
						dirList[i] = current;
					} else
						dirList[i] = null;
				}

				// create each directory if required
				for (int i = maxCnt; i != 0; i--)
				{
					// Creates directories from the outermost inward, so each mkdir finds its
					// parent already present.
					if (dirList[i - 1] != null)
						if (!dirList[i - 1].isDirectory()) dirList[i - 1].mkdir();
				}

				//
				// Old File Processing
				//
				if (logFile.exists())
				{
					//
					// Check for maximum existing file
					//
					int cnt = 0;
					// Counts contiguous backups starting at .1; a gap stops the count, and files
					// past the gap are left alone.
					for (int i = 1; i < maxCnt; i++)
					{
						File numberedFile = new File(fileName + "." + String.valueOf(i));
						if (!numberedFile.exists()) break;
						else cnt++;
					}

					//
					// Now do the rotation by renaming each .x to .x+1
					//
					for (int i = cnt; i > 0; i--)
					{
						// Shifts from the highest number down, so no rename overwrites a file that
						// has not been moved yet; .9 is deleted instead of moved.
						File olderFile = new File(fileName + "." + String.valueOf(i));
						if (i == maxCnt - 1) olderFile.delete();
						else
						{
							File newerFile = new File(fileName + "." + String.valueOf(i + 1));
							// The target is deleted first because File.renameTo may fail when the
							// target exists.
							newerFile.delete();
							olderFile.renameTo(newerFile);
						}
					}

					// rename current logfile to .1 logfile
					File backupFile = new File(fileName + ".1");
					backupFile.delete();
					logFile.renameTo(backupFile);
				}

				//
				// Reopen the logfile
				//
				pw = new PrintWriter(new FileWriter(logFile), true);
			} catch (IOException e)
			{
			}

			if (pw != null) pw.print("Print Agent Logfile created " + getDate());
		}

		/**
		 * Open a log file for appending.
		 * 
		 * @param fileName The name of the logfile to open.
		 * @param isExist Whether this log file exists or not (right now always true).
		 */
		public FileLog(String fileName, boolean isExist)
		{
			if (isExist == true)
			{
				try
				{
					File f = new File(fileName);
					// Opens in append mode with autoflush, so each println reaches the file at
					// once.
					pw = new PrintWriter(new FileWriter(f, true), true);
				} catch (IOException e)
				{
				}
			}
		}

		/**
		 * Close the logfile.
		 */
		public void Close()
		{
			if (pw != null) pw.close();
		}

		/**
		 * Print a string adding a line terminator.
		 */
		public void println(String s)
		{
			if (pw != null) pw.println(s);
		}

		/**
		 * Print a string without adding a line terminator.
		 */
		public void print(String s)
		{
			if (pw != null) pw.print(s);
		}
	}

	/** 
	 * @return Current date and time
	 */
	public String getDate()
	{
		// Day and month without year, then 24-hour time.
		String fmt = "dd/MM HH:mm:ss";
		SimpleDateFormat format = new SimpleDateFormat(fmt);
		return (format.format((new GregorianCalendar()).getTime()));
	}
}
