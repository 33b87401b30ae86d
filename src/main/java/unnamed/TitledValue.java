package unnamed;

public class TitledValue {
	public String title;
	public int    value;

	public TitledValue(String title, int value) {
		this.title = title;
		this.value = value;
	}
}
