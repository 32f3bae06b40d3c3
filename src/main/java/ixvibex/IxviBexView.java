package ixvibex;

import app.base2.FragmentCallbacks;

import lanmetec.duapp.datamodels.models.customerinfo.AddressesList;

/**
 * Implemented by IxviBexFragment. The presenter calls these after its requests return.
 */
public interface IxviBexView extends FragmentCallbacks {
    void showIxviBexInfo(String deliveryMethod, AddressesList value);

    void showUpdateSuccess();
}
