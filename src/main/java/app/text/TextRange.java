/*
 * Value object that stores a title with integers named start, end, line, column and kind. All of
 * them are set once in the constructor and are read only through getters, with no setters.
 */
package app.text;

public class TextRange {
	private String title;
	private int start;
	private int line;
	private int column;
	private int end;
	private int kind;

	public TextRange(String title, int start, int line, int column, int end,
			int kind) {
		super();
		this.title = title;
		this.start = start;
		this.line = line;
		this.column = column;
		this.end = end;
		this.kind = kind;
	}

	public int getEnd() {
		return end;
	}

	public int getLine() {
		return line;
	}

	public String getTitle() {
		return title;
	}

	public int getColumn() {
		return column;
	}

	public int getKind() {
		return kind;
	}

	public int getStart() {
		return start;
	}

}
