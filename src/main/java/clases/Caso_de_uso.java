package clases;

import java.util.ArrayList;

/**
 * Caso de uso: un requisito con sus pasos y sus excepciones.
 */
public class Caso_de_uso extends Requisito {

    private ArrayList<String> pasos;
    private ArrayList<String> excepciones;

    public Caso_de_uso() {
        pasos = new ArrayList<>();
        excepciones = new ArrayList<>();
    }

    public void añadir_paso(String paso) {
        pasos.add(paso);
    }

    public void añadir_excepcion(String excepcion) {
        excepciones.add(excepcion);
    }
}
