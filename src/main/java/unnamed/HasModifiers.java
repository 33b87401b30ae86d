package unnamed;

public interface HasModifiers extends ModifierOwner {

    int getModifiers();

}
