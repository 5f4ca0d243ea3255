// Stand-in for the eterea ERP's action Action_UpdateAssembledProduct: only its name is used, in a logger.
package com.eterea.data.registry.articles.event;

public class Action_UpdateAssembledProduct {
}
