package clases;

import java.util.ArrayList;

/**
 * Documento de especificación de requisitos: guarda los requisitos que se le entregan con
 * Crear_Req, en el orden en que llegan.
 */
public class Documento {

    private ArrayList<Requisito> requisitos;

    public Documento() {
        requisitos = new ArrayList<>();
    }

    public void Crear_Req(Requisito req) {
        requisitos.add(req);
    }

    public ArrayList<Requisito> getRequisitos() {
        return requisitos;
    }
}
