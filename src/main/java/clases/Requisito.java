package clases;

import java.util.Observable;

/**
 * Requisito del documento. El árbol y el listado muestran el objeto de cada nodo, así que
 * toString devuelve el nombre.
 */
public class Requisito extends Observable {

    private String nombre;
    private String version;
    private String descripcion;
    private String importancia;
    private String urgencia;
    private String estado;
    private String estabilidad;
    private String comentario;

    public void setNombre(String nombre) {
        this.nombre = nombre;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public void setDescripcion(String descripcion) {
        this.descripcion = descripcion;
    }

    public void setImportancia(String importancia) {
        this.importancia = importancia;
    }

    public void setUrgencia(String urgencia) {
        this.urgencia = urgencia;
    }

    public void setEstado(String estado) {
        this.estado = estado;
    }

    public void setEstabilidad(String estabilidad) {
        this.estabilidad = estabilidad;
    }

    public void setComentario(String comentario) {
        this.comentario = comentario;
    }

    /**
     * Marca el requisito como cambiado y avisa a sus observadores (la ventana principal).
     */
    public void notificar_observer() {
        setChanged();
        notifyObservers();
    }

    @Override
    public String toString() {
        return nombre;
    }
}
