package listener;

import ir.elnetec.followland.model.Product;

public interface OnProductClickListener {
    void onClick(Product product);
}
