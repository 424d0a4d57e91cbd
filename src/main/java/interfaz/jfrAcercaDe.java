package interfaz;

/**
 * About window: the same form as jfrmFallo, showing the program's name as padre's title gives it.
 */
public class jfrAcercaDe extends jfrmFallo {

    public jfrAcercaDe(Interfaz padre) {
        super(padre, padre.getTitle());
        setTitle("Acerca de...");
    }
}
