// Stand-in for the IFS Foundation class ifs.fnd.record.serialization.FndTokenReader: the tokens of the record text format.
package ifs.fnd.record.serialization;

import ifs.fnd.base.ParseException;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * Splits record text into tokens: the punctuation { } [ ] =, quoted strings ("..." with \" \\ \n \r \t \\uXXXX),
 * binary values (&lt;base64&gt;) and words (names, numbers, true, false, null, class names, states).
 * A line whose first visible character is # is a comment.
 */
public class FndTokenReader
{
   public static final char STRING = '"';
   public static final char BINARY = '<';
   public static final char WORD = 'w';
   public static final char END = 0;

   private final List<Character> types = new ArrayList<Character>();
   private final List<String> texts = new ArrayList<String>();
   private final List<Integer> lines = new ArrayList<Integer>();
   private int pos;

   public FndTokenReader(byte[] data) throws ParseException
   {
      this(new String(data, StandardCharsets.UTF_8));
   }

   public FndTokenReader(String s) throws ParseException
   {
      int i = 0, line = 1, n = s.length();
      while (i < n)
      {
         char c = s.charAt(i);
         if (c == '\n')
            line++;
         if (Character.isWhitespace(c))
         {
            i++;
         }
         else if (c == '#')
         {
            while (i < n && s.charAt(i) != '\n')
               i++;
         }
         else if ("{}[]=".indexOf(c) >= 0)
         {
            add(c, String.valueOf(c), line);
            i++;
         }
         else if (c == '"')
         {
            StringBuilder sb = new StringBuilder();
            for (i++; i < n && s.charAt(i) != '"'; i++)
            {
               char d = s.charAt(i);
               if (d == '\n')
                  line++;
               if (d == '\\' && i + 1 < n)
               {
                  d = s.charAt(++i);
                  if (d == 'n')
                     d = '\n';
                  else if (d == 'r')
                     d = '\r';
                  else if (d == 't')
                     d = '\t';
                  else if (d == 'u' && i + 4 < n)
                  {
                     d = (char)Integer.parseInt(s.substring(i + 1, i + 5), 16);
                     i += 4;
                  }
               }
               sb.append(d);
            }
            if (i >= n)
               throw new ParseException("Unterminated string at line &1", line);
            add(STRING, sb.toString(), line);
            i++;
         }
         else if (c == '<')
         {
            int end = s.indexOf('>', i);
            if (end < 0)
               throw new ParseException("Unterminated binary value at line &1", line);
            add(BINARY, s.substring(i + 1, end).replaceAll("\\s", ""), line);
            i = end + 1;
         }
         else
         {
            int start = i;
            while (i < n && !Character.isWhitespace(s.charAt(i)) && "{}[]=\"<".indexOf(s.charAt(i)) < 0)
               i++;
            add(WORD, s.substring(start, i), line);
         }
      }
   }

   private void add(char type, String text, int line)
   {
      types.add(type);
      texts.add(text);
      lines.add(line);
   }

   /** The type of the token <code>ahead</code> tokens after the current one: a punctuation character, STRING, BINARY, WORD or END. */
   public char type(int ahead)
   {
      return pos + ahead < types.size() ? types.get(pos + ahead) : END;
   }

   public String text(int ahead)
   {
      return pos + ahead < texts.size() ? texts.get(pos + ahead) : null;
   }

   /** Consumes the current token and returns its text. */
   public String take() throws ParseException
   {
      if (type(0) == END)
         throw error("Unexpected end of data");
      return texts.get(pos++);
   }

   /** Consumes a token of the given type and returns its text. */
   public String take(char type) throws ParseException
   {
      if (type(0) != type)
         throw error("Expected " + (type == WORD ? "a name" : type == END ? "end of data" : "'" + type + "'")
            + " but found " + (type(0) == END ? "end of data" : "'" + text(0) + "'"));
      return type == END ? null : texts.get(pos++);
   }

   public ParseException error(String message)
   {
      int line = pos < lines.size() ? lines.get(pos) : lines.isEmpty() ? 1 : lines.get(lines.size() - 1);
      return new ParseException("&1 at line &2", message, line);
   }
}
