/*
 * DAO contract for preload rows, inserting ArticleInfo entities in bulk.
 */
package app.client.kit.preload;

import share.article.ArticleInfo;

public interface PreloadEntityDao extends BulkInserter<ArticleInfo> {

}
