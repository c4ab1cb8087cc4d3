package listener;

public interface ActionListener {
}
