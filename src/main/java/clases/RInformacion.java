package clases;

import java.util.ArrayList;

/**
 * Requisito de información. Tipo es true si está relacionado con información y false si lo está
 * con arquitectura; datos_esp son sus dependencias.
 */
public class RInformacion extends Requisito {

    private boolean tipo;
    private ArrayList<String> datos_esp;

    public void setTipo(boolean tipo) {
        this.tipo = tipo;
    }

    public void setDatos_esp(ArrayList<String> datos_esp) {
        this.datos_esp = datos_esp;
    }
}
